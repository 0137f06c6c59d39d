/*
 * Animator listener that, when an animation ends, closes the drawable's animation cycle and then
 * notifies its optional end callback.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationEndListener2 extends AnimatorListenerAdapter {

    public final LinearIndeterminateDrawable target;

    public AnimationEndListener2(LinearIndeterminateDrawable linearIndeterminateDrawable) {
        this.target = linearIndeterminateDrawable;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        LinearIndeterminateDrawable linearIndeterminateDrawable = this.target;
        // Runs before the callback, so the callback sees the cycle already closed.
        linearIndeterminateDrawable.finishAnimationCycle();
        DrawableAnimationListener legacyAnimatorWrapper = linearIndeterminateDrawable.animationCallback;
        // The callback is optional; when it is null, the end is still processed and only the
        // notification is skipped.
        if (legacyAnimatorWrapper != null) {
            // The callback receives the inner drawable field, not the LinearIndeterminateDrawable.
            legacyAnimatorWrapper.onAnimationEnd(linearIndeterminateDrawable.drawable);
        }
    }
}
