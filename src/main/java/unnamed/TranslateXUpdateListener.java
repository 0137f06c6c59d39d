/*
 * Slides the target view in from the left. translationX is -30 pixels at fraction 0 and reaches 0
 * at fraction 1; at fraction 0.5 it is -15.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class TranslateXUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final View target;

    public TranslateXUpdateListener(View _target) {
        target = _target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float f = 1.0F - animation.getAnimatedFraction();
        target.setTranslationX(f * -30.0F);
	}
}
