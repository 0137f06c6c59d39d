/*
 * Function1 given a DisposableEffectScope that returns a new androidx.compose.animation.core.g.b
 * built from the stored Transition.
 */
package unnamed;

import androidx.compose.animation.core.Transition;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.DisposableEffectScope;

public final class TransitionStateLambda implements Function1 {
    public final Transition mTransition;

    public TransitionStateLambda(Transition transition) {
        this.mTransition = transition;
    }

    @Override
    public final Object invoke(Object obj) {
        DisposableEffectScope scope = (DisposableEffectScope) obj;
        // A fresh object is made on every call, and the scope is not passed to it.
        return new androidx.compose.animation.core.g.b(this.mTransition);
    }
}
