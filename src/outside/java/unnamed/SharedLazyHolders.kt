/*
 * A Kotlin object whose init runs once. The two lazy values are built only when first read.
 */
package unnamed

object SharedLazyHolders {
    val defaultHolder: DefaultHolder
    val lazyCache: Lazy<BrazeSingletonProvider>
    val lazyFactory: Lazy<ViaBuilderFactory>

    init {
        lazyFactory = lazy { ViaBuilderFactory() }
        lazyCache = lazy { BrazeSingletonProvider() }
        defaultHolder = DefaultHolder(0)
    }
}
