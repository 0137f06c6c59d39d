/*
 * Animator update listener that converts each frame's raw progress into eased progress for a
 * shared animation state.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class InterpolatedAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final AnimatorHolder animatorHolder;

    public InterpolatedAnimatorListener(AnimatorHolder animatorHolder) {
        this.animatorHolder = animatorHolder;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        AnimatorHolder animatorHolder = this.animatorHolder;
        // The raw animated fraction goes through the holder's interpolator, and the result
        // overwrites animationState.fraction, which any reader of that state then sees.
        animatorHolder.animationState.fraction = animatorHolder.interpolator.getInterpolation(animatorHolder.animator.getAnimatedFraction());
    }
}
