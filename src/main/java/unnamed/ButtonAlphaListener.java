/*
 * an animator update listener that copies each animated value onto an ImageButton's alpha
 */
package unnamed;

import android.animation.ValueAnimator;
import android.widget.ImageButton;

public final class ButtonAlphaListener implements ValueAnimator.AnimatorUpdateListener {
    public final ImageButton button;

    public ButtonAlphaListener(ImageButton button) {
        this.button = button;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // the animator must produce Float values, since any other type fails this cast
        this.button.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
    }
}
