/*
 * Computes its value once, on first read, from an initializer assigned beforehand.
 */
package unnamed

abstract class DeferredValue2<T> {
    val lazyValue : Lazy<T> = lazy {
        initializer?.invoke()
            ?: error("lazy value must be initialized before the first access")
    }
    var initializer: (()->T)? = null
}
