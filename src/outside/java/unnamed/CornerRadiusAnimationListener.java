/*
 * On each ValueAnimator frame, takes the animated value as a float array of corner radii and
 * passes it, with the layout's current left, top, right and bottom, to
 * ClippableRoundedCornerLayout.a, so the clip follows the animation.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.internal.ClippableRoundedCornerLayout;

public final class CornerRadiusAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final ClippableRoundedCornerLayout layout;

    public CornerRadiusAnimationListener(ClippableRoundedCornerLayout layout) {
        this.layout = layout;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce float[] values; any other type throws ClassCastException here.
        float[] radii = (float[]) valueAnimator.getAnimatedValue();
        ClippableRoundedCornerLayout clippableRoundedCornerLayout = this.layout;
        clippableRoundedCornerLayout.a(clippableRoundedCornerLayout.getLeft(), clippableRoundedCornerLayout.getTop(), clippableRoundedCornerLayout.getRight(), clippableRoundedCornerLayout.getBottom(), radii);
    }
}
