/*
 * Resolver that ignores its key and returns one value, computed on first resolve.
 */
package unnamed

class LazyValueProvider<T>(provide: () -> T) : Resolver<T> {
    private val lazyValue = lazy { provide() }

    override fun resolve(key: PersistentMap): T {
        return lazyValue.value
    }
}
