/*
 * On each animation update, sets the view's X translation to the animator's current value. The
 * value must be a Float, or the cast throws.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class TranslationAnimatorUpdater implements MultiViewUpdateListener.ViewUpdateCallback {
    @Override // unnamed.MultiViewUpdateListener.ViewUpdateCallback
    public final void onViewUpdate(ValueAnimator valueAnimator, View view) {
        view.setTranslationX(((Float) valueAnimator.getAnimatedValue()).floatValue());
    }
}
