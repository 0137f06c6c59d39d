/*
 * Holds two shared defaults: a lazily created value and a DefaultHolder.
 */
package unnamed

object Defaults2 {
    @JvmField
    val lazyDefault = lazy(DefaultValueFactory(2))

    @JvmField
    val emptyDefault = DefaultHolder(0)
}
