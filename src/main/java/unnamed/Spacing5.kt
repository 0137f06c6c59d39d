/*
 * Fixed spacing values as Float constants, from none up to large.
 */
package unnamed

object Spacing5 {
    const val spacingNone: Float = 0F
    const val spacingSmall = 12F
    const val spacingMedium = 8F
    const val spacingLarge = 48F
}
