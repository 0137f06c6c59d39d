/*
 * Forwards the value of each animation frame to a FloatProgressListener.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class FloatAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final FloatProgressListener progressConsumer;

    public FloatAnimatorListener(FloatProgressListener progressConsumer) {
        this.progressConsumer = progressConsumer;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Object animatedValue = valueAnimator.getAnimatedValue();
        // The animator must produce Float values, as a float ValueAnimator does; any other type
        // makes this cast throw ClassCastException.
        this.progressConsumer.onProgress(((Float) animatedValue).floatValue());
    }
}
