/*
 * Animator listener that copies each animated frame value onto the owner's icon view as its alpha,
 * so the animation drives the icon's opacity.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AlphaAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ClearTextIconDelegate owner;

    public AlphaAnimatorUpdateListener(ClearTextIconDelegate owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        IconDelegate delegate = this.owner;
        // Applies the animated value as the icon's alpha.
        float alpha = (Float) valueAnimator.getAnimatedValue();
        // The animator must produce Float values; any other value type fails the cast above.
        delegate.iconView.setAlpha(alpha);
    }
}
