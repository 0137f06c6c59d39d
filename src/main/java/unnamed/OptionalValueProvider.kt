/*
 * Single-method interface, usable as a lambda, returning a NavKey or null.
 */
package unnamed

fun interface OptionalValueProvider {
    fun getOptionalValue(): NavKey?
}
