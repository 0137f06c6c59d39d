/*
 * Holds a shared compile-time integer default of zero.
 */
package unnamed

object IntDefaults {
    const val DEFAULT_VALUE = 0
}
