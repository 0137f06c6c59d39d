package unnamed

import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

/**
 * One animation frame of a snap fling: moves towards the target offset and cancels the
 * animation once the decay stops consuming the full delta or the value moved meanwhile.
 */
class SnapFlingStep(val animationOffset: Float,
                    val previousValue: Ref.FloatRef,
                    val flingDecay: FloatMapper,
                    val continueFlingAnimation: (Float) -> Unit) : Function1<AnimationScope<Float, AnimationVector1D>, Unit> {
    override operator fun invoke(animation: AnimationScope<Float, AnimationVector1D>): Unit {
        val targetOffset = androidx.compose.foundation.gestures.snapping.b.d(
            ((animation.valueState as ValueHolder).value as Number).toFloat(),
            animationOffset
        )
        // previousValue holds what was already consumed, so this is only the new delta.
        val flingValue = targetOffset - previousValue.element
        val consumed = try {
            flingDecay.map(flingValue)
        } catch (exception: CancellationException) {
            // A cancelled decay cancels this animation too.
            animation.cancelAnimation()
            0.0f
        }
        continueFlingAnimation(consumed)
        // Example: a delta of 10 with 9.4 consumed differs by 0.6, above 0.5, so the animation
        // stops.
        if (Math.abs(flingValue - consumed) > 0.5f ||
            targetOffset != ((animation.valueState as ValueHolder).value as Number).toFloat()
        ) {
            animation.cancelAnimation()
        }
        // This is updated after the checks, so the next frame measures from the consumed total.
        previousValue.element += consumed
    }
}
