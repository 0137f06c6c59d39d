package unnamed

import kotlin.math.roundToLong

/**
 * The park-by-order wheel's value mapping (declared nowhere; written from its one caller, WheelDurationHandlerImpl):
 * a slider fraction over the width of the chooser's limits, and a duration snapped onto the limits' progression.
 */
object AlphaInterpolator {
    /**
     * The fraction's share of the range (0 gives 0, 1 the whole range).
     */
    fun interpolate(fraction: Float, range: Long): Long = (fraction.toDouble() * range).roundToLong()

    /**
     * The progression's value nearest to the given duration; durations outside the progression take its first or last
     * value.
     */
    fun snapToProgression(progression: LongProgression, value: Long): Long {
        val first = progression.first
        val last = progression.last
        if (value <= first) return first
        if (value >= last) return last
        val step = progression.step
        val steps = ((value - first).toDouble() / step).roundToLong()
        return (first + steps * step).coerceAtMost(last)
    }
}
