/*
 * Animator listener that, when an animation ends, calls setShowing(false) on the owner's
 * controller; the other callbacks keep the adapter's empty defaults.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class HideOnAnimationEndListener extends AnimatorListenerAdapter {
    public final AnimationOwner owner;

    public HideOnAnimationEndListener(AnimationOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        owner.controller.setShowing(false);
    }
}
