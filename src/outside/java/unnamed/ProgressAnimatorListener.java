/*
 * Animator listener that copies each animated value into the target's progress. The animator must
 * produce Float values, or the cast throws.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class ProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final ProgressTarget target;

    public ProgressAnimatorListener(ProgressTarget progressTarget) {
        this.target = progressTarget;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Float f = (Float) valueAnimator.getAnimatedValue();
        this.target.setProgress(f.floatValue());
    }
}
