/*
 * Holds a named compile-time integer constant equal to zero.
 */
package unnamed

object DefaultIntValues {
    public const val ZERO: Int = 0
}
