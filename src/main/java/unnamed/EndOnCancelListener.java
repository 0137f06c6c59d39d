/*
 * Makes a canceled animation jump straight to its end by calling end on cancel.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class EndOnCancelListener extends AnimatorListenerAdapter
{
    @Override
    public final void onAnimationCancel(Animator animator) {
        animator.end();
    }
}
