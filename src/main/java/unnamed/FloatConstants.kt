/*
 * Shared Float constants; HALF is one half, as 0.5f.
 */
package unnamed

object FloatConstants {
    const val HALF: Float = 0.5f
}
