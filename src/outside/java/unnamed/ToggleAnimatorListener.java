/*
 * Counts repeats of an animation and reports each new count to the state's repeat listener.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ToggleAnimatorListener extends AnimatorListenerAdapter {
    public final AnimationRepeatState animation;

    public ToggleAnimatorListener(AnimationRepeatState animation) {
        this.animation = animation;
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        super.onAnimationRepeat(animator);
        AnimationRepeatState state = this.animation;
        // The count is incremented before the listener is called, so the first repeat reports 1
        // and the second reports 2.
        state.repeatListener.onRepeat(state.repeatCount = state.repeatCount + 1);
    }
}
