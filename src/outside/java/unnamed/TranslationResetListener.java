/*
 * When an animation ends, moves host.view back to translationY 0 and passes the same 0 to
 * host.updateOffset. Android also calls onAnimationEnd after a cancel.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class TranslationResetListener extends AnimatorListenerAdapter {
    public final AnimatedViewHolder host;

    public TranslationResetListener(AnimatedViewHolder host) {
        this.host = host;
    }

    public final void onAnimationEnd(Animator animator) {
        AnimatedViewHolder host = this.host;
        host.view.setTranslationY(0.0f);
        host.updateOffset(0.0f);
    }
}
