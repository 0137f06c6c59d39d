package unnamed

/**
 * Vibration patterns for notifications: alternating off and on durations in milliseconds.
 */
object VibrationPatterns {
    @JvmField
    val DEFAULT: LongArray = longArrayOf(0L, 250L, 250L, 250L)
}
