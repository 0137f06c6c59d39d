/*
 * Singleton factory function; each invocation constructs a new NoCacheBackgroundDataProperty.
 */
package unnamed

object NoCacheBackgroundDataPropertyFactory : () -> Any {
    override fun invoke(): Any = NoCacheBackgroundDataProperty<Any?>()
}
