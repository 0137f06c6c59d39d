/*
 * Animator listener that applies each frame's animated value to a spinner ring in three steps:
 * update the colour, apply the transformation, then ask for a redraw.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class ProgressDrawableUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final ProgressSpinnerDrawable arcLayerDrawable;
    public final ProgressSpinnerDrawable.Ring drawableState;

    public ProgressDrawableUpdater(ProgressSpinnerDrawable drawable, ProgressSpinnerDrawable.Ring ring) {
        this.arcLayerDrawable = drawable;
        this.drawableState = ring;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Float values; any other type makes this cast throw.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        ProgressSpinnerDrawable.Ring ring = this.drawableState;
        ProgressSpinnerDrawable.updateRingColor(floatValue, ring);
        ProgressSpinnerDrawable drawable = this.arcLayerDrawable;
        drawable.applyTransformation(floatValue, ring, false);
        // Without invalidateSelf the updated ring would not be redrawn until something else
        // invalidated the drawable.
        drawable.invalidateSelf();
    }
}
