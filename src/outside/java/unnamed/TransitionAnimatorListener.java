/*
 * Animator listener that adds an animation to the transition's p collection when it starts and,
 * when it ends, removes it from both p and the supplied map.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.transition.Transition;

public final class TransitionAnimatorListener extends AnimatorListenerAdapter {
    public final Transition transition;
    public final JsonMap animators;

    public TransitionAnimatorListener(Transition transition, JsonMap map) {
        this.transition = transition;
        this.animators = map;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        this.animators.remove(animation);
        // Ending removes the animator from the map before p, and both removals happen on every end
        // event.
        this.transition.p.remove(animation);
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        this.transition.p.add(animation);
    }
}
