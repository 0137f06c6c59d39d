/*
 * Single-method interface, usable as a lambda, that reports whether something is valid.
 */
package unnamed

fun interface Validatable {
    fun isValid(): Boolean
}
