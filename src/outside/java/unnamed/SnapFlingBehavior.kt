package unnamed

import androidx.compose.foundation.gestures.snapping.b

class SnapFlingBehavior(
    val animationSpec: ValueMapper<Float>
) : SuspendAnimator<Float, FloatAnimationVector> {
    override suspend fun animateTo(
        scope: FloatMapper,
        offset: Float,
        velocity: Float,
        onAnimationStep: (Float) -> Unit
    ): ConvertedValue<Float, FloatAnimationVector> {
        // The state starts at value zero with the given velocity, so the animation is measured
        // from where the fling began.
        val animationState = FloatAnimationSpecs.createFloatState(0.0f, velocity, 28)
        val abs = Math.abs(offset)
        // The target lies at the offset's distance, in the direction of the velocity.
        return b(scope, Math.signum(velocity) * abs, offset, animationState, animationSpec, onAnimationStep)
    }
}
