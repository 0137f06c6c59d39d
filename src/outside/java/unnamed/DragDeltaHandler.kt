/*
 * Runs on each animation step. It applies the change in animated value since the last step to the
 * slider, then records the new value and velocity.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlin.math.abs

class DragDeltaHandler(
        val previousValueRef: Ref.FloatRef,
        val slider: ZoomScaleState,
        val previousOffsetRef: Ref.FloatRef
) : Function1<AnimationStepScope, Unit> {

    override fun invoke(scope: AnimationStepScope) {
        val currentValue = ((scope.valueState as StateHolder<*>).value as Number).toFloat()
        val deltaValue = currentValue - previousValueRef.element
        val prevValue = slider.value
        slider.value = prevValue + deltaValue
        val deltaWithBounce = slider.value - prevValue
        previousValueRef.element = ((scope.valueState as StateHolder<*>).value as Number).toFloat()
        previousOffsetRef.element = (scope.velocity() as Number).toFloat()
        // If the slider moved differently from the requested delta, the animation stops. For
        // example, a delta of 3 clamped to 1 differs by 2, which is over 0.5.
        if (abs(deltaValue - deltaWithBounce) > 0.5f) {
            scope.cancelAnimation()
        }
    }
}
