/*
 * Compile-time constants for minimum, maximum and spacing, all zero.
 */
package unnamed

object ZeroDimens {
    const val defaultMinimum: Int = 0
    const val defaultMaximum: Int = 0
    const val defaultSpacing: Int = 0
}
