/*
 * Holds two shared defaults: a lazy ComponentSupplier(1) value and DefaultValueProvider(0).
 */
package unnamed

object Defaults4 {
    val DEFAULT_LAZY = lazy(ComponentSupplier(1))
    val DEFAULT_INSTANCE = DefaultValueProvider(0)
}
