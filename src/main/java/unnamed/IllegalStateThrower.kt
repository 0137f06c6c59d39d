/*
 * Always throws IllegalStateException, and its Nothing return type lets callers use it inside
 * expressions.
 */
package unnamed

object IllegalStateThrower {
    @JvmStatic
    fun throwIllegalState(message: String): Nothing {
        throw IllegalStateException(message)
    }
}
