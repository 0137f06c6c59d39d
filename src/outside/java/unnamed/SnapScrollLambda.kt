/*
 * A per-frame callback for a Float animation that sends snapping.b.c only the change since the
 * previous frame, together with scrollAnimation and onScrollStep. lastAppliedOffset is a Ref
 * supplied by the creator, so the running total survives between frames.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlin.math.abs

class SnapScrollLambda(
    private val offset: Float,
    private val lastAppliedOffset: Ref.FloatRef,
    private val scrollAnimation: FloatMapper,
    private val onScrollStep: (Float) -> Unit
) : (AnimationScope<Float, AnimationVector1D>) -> Unit {
    override fun invoke(scope: AnimationScope<Float, AnimationVector1D>) {
        val absValue = abs(scope.e.value)
        val absOffset = abs(offset)
        // Only magnitudes are compared, e.g. with offset -100 the first branch runs once
        // scope.e.value reaches -100 or goes beyond it.
        when {
            // Target reached: apply the remaining step and stop the animation.
            absValue >= absOffset -> {
                val diff = androidx.compose.foundation.gestures.snapping.b.d(scope.e.value, offset)
                androidx.compose.foundation.gestures.snapping.b.c(
                    scope,
                    scrollAnimation,
                    onScrollStep,
                    diff - lastAppliedOffset.element
                )
                scope.a()
                lastAppliedOffset.element = diff
            }

            else -> {
                // E.g. with 10 last applied and scope.e.value at 25, a step of 15 is sent and 25
                // is stored.
                androidx.compose.foundation.gestures.snapping.b.c(
                    scope,
                    scrollAnimation,
                    onScrollStep,
                    scope.e.value - lastAppliedOffset.element
                )
                lastAppliedOffset.element = scope.e.value
            }
        }
    }
}
