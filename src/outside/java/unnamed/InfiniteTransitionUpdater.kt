/*
 * Advances an InfiniteTransition's animations for one frame time in nanoseconds, using the time
 * held in progressState instead when one is set. State is shared across calls through the Ref
 * float, which caches a value read from the coroutine context, and through the transition's own
 * fields. Elapsed time is measured from the time stored in transition.c and divided by that cached
 * float.
 */
package unnamed

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class InfiniteTransitionUpdater(
    val progressState: MutableState<State<Long>?>,
    val transition: InfiniteTransition,
    val lastFrameNanos: Ref.FloatRef,
    val scope: CoroutineScope

) : Function1<Long, Unit> {
    override fun invoke(time: Long) {
        val startTimeNanos = progressState.value?.value ?: time
        // Restart timing when no start time is set yet or the duration scale has changed
        if (transition.c == Long.MIN_VALUE ||
            lastFrameNanos.element != androidx.compose.animation.core.e.h(scope.coroutineContext)
        ) {
            // The stored time and the flags are reset together, so each flagged animation records
            // the current play time as its new offset further down.
            transition.c = time
            transition.a_5.forEach { it.h = true }
            lastFrameNanos.element = androidx.compose.animation.core.e.h(scope.coroutineContext)
        }
        val scrubTimeNanos = lastFrameNanos.element
        if (scrubTimeNanos == 0f) {
            // A zero scale skips time-based playback and sets each animation to a fixed value
            transition.a_5.forEach {
                it.d.value = it.f.c
                it.h = true
            }
        } else {
            // Example: 2,000,000 ns elapsed with a cached value of 2.0 gives a play time of
            // 1,000,000.
            val playTimeNanos = (startTimeNanos - transition.c)
                .div(scrubTimeNanos).toLong()
            var isFinished = true
            transition.a_5.forEach {
                if (!it.g) {
                    it.`this$0`.b_3.value = false
                    if (it.h) {
                        it.h = false
                        it.i = playTimeNanos
                    }
                    val playtime = playTimeNanos - it.i
                    it.d
                        .value = it.f.f(playtime)
                    it.g = it.f.c(playtime)
                }
                // This check runs after the update, so an animation that finishes on this frame
                // already counts as finished.
                if (!it.g) {
                    isFinished = false
                }
            }
            transition.d.value = !isFinished
        }
    }
}
