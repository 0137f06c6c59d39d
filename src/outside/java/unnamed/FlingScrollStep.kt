/*
 * One animation frame step. It takes the change in value since the last frame, passes it to the
 * mapper, and stores the new value and velocity for later use.
 */
package unnamed

import androidx.compose.foundation.gestures.DefaultFlingBehavior
import kotlin.math.abs
import kotlin.jvm.internal.Ref

class FlingScrollStep(
        val lastValue: Ref.FloatRef,
        val floatMapper: FloatMapper,
        val lastFlingValue: Ref.FloatRef,
        behavior: DefaultFlingBehavior
) : (AnimationScope) -> Unit {
    override fun invoke(scope: AnimationScope) {
        val v = (scope.valueState as ValueState).value
        val delta = (v as Number).toFloat() - lastValue.element
        val mapped = floatMapper.invoke(delta)
        val vNew = (scope.valueState as ValueState).value
        lastValue.element = (vNew as Number).toFloat()
        lastFlingValue.element = (scope.velocity() as Number).toFloat()
        // The animation is cancelled once the mapped amount differs from the change by more than
        // 0.5. A delta of 10 mapped to 9.2 differs by 0.8 and cancels; mapped to 9.6 it differs by
        // 0.4 and continues.
        if (abs(delta - mapped) > 0.5f) {
            scope.cancelAnimation()
        }
    }
}
