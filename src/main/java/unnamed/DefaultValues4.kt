/*
 * Exposes a single compile-time Int constant whose value is zero.
 */
package unnamed

object DefaultValues4 {
    const val DEFAULT_VALUE = 0
}
