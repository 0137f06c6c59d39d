package unnamed

import kotlin.math.roundToLong

/**
 * Scale between Float values and fixed-point Longs, for example 0.5f gives 5000.
 */
private const val FIXED_MULTIPLIER = 10_000L

fun floatToFixedLong(f: Float): Long = (f * FIXED_MULTIPLIER).roundToLong()

/**
 * Milliseconds rounded to the nearest whole minute.
 */
fun Long.roundToMinute(): Long = (this / 60_000.0).roundToLong() * 60_000L

/**
 * The stored value of a [TimeSpec.Duration], or the remaining time of a
 * [TimeSpec.EndTime] divided by [FIXED_MULTIPLIER].
 */
fun TimeSpec.remainingFraction(now: Long): Float = when (val spec = this) {
    is TimeSpec.Duration -> spec.angle
    is TimeSpec.EndTime ->
        spec.remainingMillis(now) / FIXED_MULTIPLIER.toFloat()
    // None means zero remaining, so the fraction is 0.
    TimeSpec.None -> 0f
}

/**
 * Resolved end time.
 *  - [TimeSpec.Duration] → now + duration
 *  - [TimeSpec.EndTime]   → absolute timestamp
 *  - [TimeSpec.None]      → now (i.e. zero remaining)
 */
fun TimeSpec.endTime(now: Long): Long = when (val spec = this) {
    is TimeSpec.Duration -> now + spec.duration
    is TimeSpec.EndTime -> spec.timestamp
    // Using now for None makes the remaining time zero.
    TimeSpec.None -> now
}

/**
 * Remaining time (ms) for any [TimeSpec] representation.
 */
fun TimeSpec.remainingMillis(now: Long): Long = when (val spec = this) {
    is TimeSpec.Duration -> spec.duration
    is TimeSpec.EndTime -> (spec.timestamp - now).coerceAtLeast(0L)
    // An EndTime already in the past is clamped to 0 so the result is never negative.
    TimeSpec.None -> 0L
}

/**
 * Convenience that returns a time components representation of [remainingMillis].
 */
fun TimeSpec.remainingDuration(now: Long): TimeComponents =
    remainingMillis(now).toTimeComponents()
