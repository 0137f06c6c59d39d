/*
 * Wraps a finite animation spec so that it repeats forever, either restarting or alternating
 * direction on each iteration. delayNanos is added to every play time, so a positive delay starts
 * the cycle that far in. Value and velocity queries both turn the overall play time into one
 * iteration's local time through getPlayTimeNanos. They pick the start velocity through
 * getAdjustedEndValue and then hand the work to the wrapped spec.
 */
package unnamed

import androidx.compose.animation.core.RepeatMode
import kotlin.math.max

/**
 * Repeats the animation defined by [easing] infinitely.
 *
 * If [repeatMode] is [RepeatMode.Reverse], every other iteration runs backward,
 * from the end state to the start state.
 */
class InfiniteRepeatableSpec<V : PackedCursor>(
    val easing: MappedValue<V>,
    val repeatMode: RepeatMode,
    delay: Long,
) : VectorizedSpec<V> {
    /**
     * Length of one iteration, the wrapped spec's duration plus its own delay converted from ms to
     * ns; 300 ms plus 50 ms gives 350,000,000. getPlayTimeNanos divides by this, so a total of
     * zero throws ArithmeticException.
     */
    val durationNanos = (easing.durationMillis + easing.delayMillis) * 1_000_000L
    val delayNanos = delay * 1_000_000L

    override val isInfinite: Boolean
        get() = true

    /**
     * Long.MAX_VALUE tells callers that the animation never ends.
     */
    override fun getDurationNanos(
        initialValue: V,
        targetValue: V,
        initialVelocity: V,
    ): Long = Long.MAX_VALUE

    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: V,
        targetValue: V,
        initialVelocity: V,
    ): V {
        val startVelocity = getAdjustedEndValue(
            playTimeNanos,
            initialValue,
            initialVelocity,
            targetValue,
        )
        // The wrapped spec only ever receives a local time between 0 and durationNanos.
        return easing.getValueFromNanos(
            getPlayTimeNanos(playTimeNanos),
            initialValue,
            targetValue,
            startVelocity,
        )
    }

    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: V,
        targetValue: V,
        initialVelocity: V,
    ): V {
        val startVelocity = getAdjustedEndValue(
            playTimeNanos,
            initialValue,
            initialVelocity,
            targetValue,
        )
        return easing.getVelocityFromNanos(
            getPlayTimeNanos(playTimeNanos),
            initialValue,
            targetValue,
            startVelocity,
        )
    }

    fun getPlayTimeNanos(playTimeNanos: Long): Long {
        // Clamps to zero, so any time before the offset is reached stays at the start of the first
        // iteration.
        val delayPlayTimeNanos = max(0L, playTimeNanos + delayNanos)
        val iterationPlayTimeNanos = delayPlayTimeNanos / durationNanos
        // With durationNanos 100 in Reverse mode, time 250 is iteration 2 (even), giving 250 % 100
        // = 50 forward. Time 150 is iteration 1 (odd), giving 2 * 100 - 150 = 50, counted back
        // from the end. Restart mode always takes the remainder.
        return if (repeatMode == RepeatMode.Restart || iterationPlayTimeNanos % 2 == 0L) {
            delayPlayTimeNanos % durationNanos
        } else {
            (iterationPlayTimeNanos + 1) * durationNanos - delayPlayTimeNanos
        }
    }

    /**
     * After the first iteration, the velocity at the end of that iteration replaces the initial
     * velocity; before that, the given velocity is used.
     */
    fun getAdjustedEndValue(
        playTimeNanos: Long,
        initialValue: V,
        initialVelocity: V,
        targetValue: V,
    ): V {
        // Unlike getPlayTimeNanos this sum is not clamped. With durationNanos 100 and delayNanos
        // 20, a play time of 90 sums to 110, so the velocity is sampled at 80, the play time at
        // which the first iteration ends. A sum of exactly 100 still keeps the given velocity.
        val delayPlayTimeNanos = playTimeNanos + delayNanos
        return when {
            delayPlayTimeNanos > durationNanos -> {
                easing.getVelocityFromNanos(
                    playTimeNanos = durationNanos - delayNanos,
                    initialValue = initialValue,
                    targetValue = targetValue,
                    initialVelocity = initialVelocity,
                )
            }

            else -> initialVelocity
        }
    }
}
