/*
 * Adapter that forwards animator start, end and cancel callbacks to an AnimationListener.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ViewAnimatorListener extends AnimatorListenerAdapter
{
    public final AnimationListener listener;
    public final View view;
    
    public ViewAnimatorListener(final AnimationListener listener, final View view) {
        this.listener = listener;
        this.view = view;
    }
    
    @Override
    public final void onAnimationCancel(final Animator animator) {
        // A cancelled Animator reports onAnimationCancel and then onAnimationEnd, so the listener
        // sees onCancel followed by onEnd.
        this.listener.onCancel();
    }
    
    @Override
    public final void onAnimationEnd(final Animator animator) {
        this.listener.onEnd();
    }
    
    @Override
    public final void onAnimationStart(final Animator animator) {
        this.listener.onStart();
    }
}
