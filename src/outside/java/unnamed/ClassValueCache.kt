/*
 * Lazily gives each Class its own CachedResult, created on first lookup and then reused.
 */
package unnamed

class ClassValueCache<T : Any> : ClassValue<CachedResult<T>>() {
	public override fun computeValue(type: Class<*>): CachedResult<T> {
		return CachedResult()
	}
}
