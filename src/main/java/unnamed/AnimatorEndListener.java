/*
 * Listener for an Android animator that runs a callback when the animation ends normally and then
 * removes itself from the host's listener collection.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public boolean canceled;
    public final ViewPropertyAnimation host;
    public final LoginFlagResetRunnable onEnd;

    public AnimatorEndListener(ViewPropertyAnimation host, LoginFlagResetRunnable onEnd) {
        this.host = host;
        this.onEnd = onEnd;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animation) {
        // Android calls onAnimationEnd after a cancel, so this flag is what keeps the callback
        // from running in that case.
        this.canceled = true;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        if (!this.canceled) {
            this.onEnd.run();
        }
        this.host.animatorListeners.remove(this);
    }
}
