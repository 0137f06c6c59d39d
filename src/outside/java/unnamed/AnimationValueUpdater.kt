/*
 * Per-frame callback for an Animatable that compares each frame's value with the clamped result
 * and, when they differ, pushes the clamped value into both the animatable's state and the target
 * state. The caller reads changedFlag afterwards to learn that the animation was stopped early.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState

/**
 * Clamps the animated value to the bounds of [animatable]; a clamped value is
 * written back and ends the animation.
 */
class AnimationValueUpdater(
    val animatable: Animatable<*, *>,
    val targetState: ToggleState,
    val onFinished: Function1<Any?, Any?>?,
    val changedFlag: Ref.BooleanRef

) : Function1<Any?, Any?> {
    /**
     * p1 must be an AnimationFrameScope; any other argument throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as AnimationFrameScope
        val state = animatable.c
        androidx.compose.animation.core.e.i(scope, state)
        val target = scope.valueState as State<*>
        val valueClamped = Animatable.a(animatable, target.value)
        // A differing value means both states get the clamped value before the scope is cancelled,
        // and changedFlag is raised so the caller can see the early stop.
        if (valueClamped != target.value) {
            @Suppress("UNCHECKED_CAST")
            (state.valueState as MutableState<Any?>).value = valueClamped
            @Suppress("UNCHECKED_CAST")
            (targetState.valueState as MutableState<Any?>).value = valueClamped
            // onFinished is called on both branches, so it runs on every frame, not only when the
            // animation ends.
            onFinished?.invoke(animatable)
            scope.cancelAnimation()
            changedFlag.element = true
        } else onFinished?.invoke(animatable)
        return Unit
    }
}
