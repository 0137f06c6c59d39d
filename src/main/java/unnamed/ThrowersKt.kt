/*
 * Throws IllegalArgumentException with the message; the Nothing return type lets callers use it as
 * an expression.
 */
package unnamed

internal fun throwIllegalArgument(message: String): Nothing {
    throw IllegalArgumentException(message)
}
