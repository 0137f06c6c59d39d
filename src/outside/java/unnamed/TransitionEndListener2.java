/*
 * Implements Transition.f by calling d on the given listener with the transition, ignoring the
 * boolean argument.
 */
package unnamed;

import androidx.transition.Transition;

public final class TransitionEndListener2 implements Transition.f {
    @Override
    public final void a(Transition.e listener, Transition transition, boolean z) {
        listener.d(transition);
    }
}
