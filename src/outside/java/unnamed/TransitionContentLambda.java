/*
 * Composable lambda that replays one call to androidx.compose.animation.core.g.a with the values
 * captured at construction: the transition, its state, the target and initial values and the
 * animation spec. The spec is stored in the field named modifier.
 */
package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.animation.core.AnimationSpec;

public final class TransitionContentLambda implements Function2 {
    public final Object targetState;
    public final Object initialState;
    public final AnimationSpec modifier;
    public final int changedBits;
    public final Transition transition;
    public final Transition.d transitionState;

    public TransitionContentLambda(Transition transition, Transition.d transitionState, Object targetState, Object initialState, AnimationSpec animationSpec, int changedBits) {
        this.transition = transition;
        this.transitionState = transitionState;
        this.targetState = targetState;
        this.initialState = initialState;
        this.modifier = animationSpec;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The caller's changed Integer is ignored. changedBits is ORed with 1 first, so for
        // example 6 becomes 7 before updateChangedFlags.
        androidx.compose.animation.core.g.a(this.transition, this.transitionState, this.targetState, this.initialState, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
        return Unit.INSTANCE;
    }
}
