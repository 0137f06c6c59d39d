/*
 * Holds three fixed spacing sizes as Float values, from smallest to largest.
 */
package unnamed

object Spacing {
    val spacingSmall = 8F
    val spacingMedium = 16F
    val spacingLarge = 64F
}
