/*
 * Given a back event, adds the target transition to the source transition's child list and returns
 * a disposable built from both transitions.
 */
package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.jvm.functions.Function1;

public final class TransitionAddAction implements Function1 {
    public final Transition fromTransition;
    public final Transition toTransition;

    public TransitionAddAction(Transition fromTransition, Transition toTransition) {
        this.fromTransition=fromTransition;
        this.toTransition=toTransition;
    }

    @Override
    public final Object invoke(Object p0) {
        // The argument must be a BackEvent2, or the cast throws.
        BackEvent2 backEvent= (BackEvent2)p0;
        Transition transition= fromTransition;
        SnapshotStateList transitions=transition.j;
        Transition transitionB= toTransition;
        // The addition happens before the disposable exists, so the returned object always refers
        // to a transition already in the list.
        transitions.add(transitionB);
        return new TransitionDisposable(transition,transitionB);
    }
}
