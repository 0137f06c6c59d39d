/*
 * Runs on every frame of a float animation, passing the value and velocity to the setter and
 * remembering both for the next frame.
 */
package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import kotlin.jvm.internal.Ref

/** Snap the value relative to the thresholds. */
class ThresholdSnapAction(
    private val threshold: Float,
    private val previousValue: Ref.FloatRef,
    private val animator: TwoFloatSetter,
    private val previousVelocity: Ref.FloatRef,
) : Function1<AnimationScope<Float, AnimationVector1D>, Unit> {
    override fun invoke(pi: AnimationScope<Float, AnimationVector1D>) {
        // A crossing needs the previous value and the current value strictly on opposite sides, so
        // landing exactly on the threshold counts as no crossing. With threshold 100, previous 90
        // and value 110, the value snaps to 100, a NaN velocity is stored as 0 and the animation
        // is cancelled.
        if (
            (pi.value < threshold && previousValue.element > threshold) ||
            (pi.value > threshold && previousValue.element < threshold)
        ) {
            val snapped = when {
                threshold == 0f -> 0f
                previousValue.element < threshold -> pi.value.coerceAtMost(threshold)
                else -> pi.value.coerceAtLeast(threshold)
            }
            animator.setOffset(snapped, pi.velocity)
            previousVelocity.element = if (pi.velocity.isNaN()) 0f else pi.velocity
            previousValue.element = snapped
            pi.cancelAnimation()
        } else {
            animator.setOffset(pi.value, pi.velocity)
            previousVelocity.element = pi.velocity
            previousValue.element = pi.value
        }
    }
}
