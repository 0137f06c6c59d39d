/*
 * Works out how long an infinite transition takes to finish one cycle of its slowest animation, in
 * milliseconds. It then reports the larger of that and a supplied duration.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.RepeatMode

class InfiniteTransitionDuration(
    val transition: InfiniteTransitionAnimation,
    val maxDurationProvider: () -> Long
) : ValueAction<InfiniteTransitionAnimation, Any> {

    fun getMaxAnimationDurationMillis(): Long {
        val maxDurationNanos = (transition.animationObject as InfiniteTransition).animations.asMutableList().maxOfOrNull { state ->
            getIterationDurationNanos(state)
        } ?: 0L
        // Rounds up: 1 ns becomes 1 ms, and 600,000,000 ns stays 600 ms. With no animations the
        // maximum is 0.
        return (maxDurationNanos + 999999) / 1000000
    }

    override fun maxDuration(): Long = maxOf(
        getMaxAnimationDurationMillis(),
        maxDurationProvider()
    )

    companion object {
        @JvmStatic
        fun <T, V : AnimationVector> getIterationDurationNanos(state: InfiniteTransition.TransitionAnimationState<T, V>): Long {
            val spec = (state.animationSpec as InfiniteRepeatableSpec<T>)

            // Calculate the duration of a single iteration
            val iterations = if (spec.repeatMode == RepeatMode.Reverse) 2 else 1
            val body = spec.animation.vectorize(state.typeConverter)

            // The delay counts once, while Reverse doubles the body. For example, delay 100,
            // duration 300 and Reverse give 700 ms, returned as 700,000,000 ns.
            val timeToCompleteIteration = body.delayMillis + body.durationMillis * iterations.toLong()
            return timeToCompleteIteration * 1000000L
        }
    }

}
