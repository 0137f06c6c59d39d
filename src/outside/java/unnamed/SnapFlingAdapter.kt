/*
 * A snapping animation step. animateTo starts from value 0 with the given velocity and hands the
 * scope, offset, animationSpec and function to b.a.
 */
package unnamed

import androidx.compose.foundation.gestures.snapping.b

class SnapFlingAdapter(val animationSpec: ValueProvider5<Float>) : SuspendAnimator<Float, FloatAnimationVector> {
    override suspend fun animateTo(
        scope: FloatMapper,
        offset: Float,
        velocity: Float,
        function: (Float) -> Unit
    ): ConvertedValue<Float, FloatAnimationVector> {
        return b.a(scope, offset, AnimationStates.create(0f, velocity, 28), animationSpec, function)
    }
}
