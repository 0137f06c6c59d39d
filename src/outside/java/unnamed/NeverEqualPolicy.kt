/*
 * Equality policy that reports any two values, even identical ones, as not equivalent.
 */
package unnamed

object NeverEqualPolicy : IComponentContainer<Any?> {
    override fun equivalent(
        a: Any?,
        b: Any?,
    ): Boolean = false

    override fun toString(): String = "NeverEqualPolicy"
}
