/*
 * Forwards each ValueAnimator duration-scale change by storing the new value in the durationScale
 * field of callback.this$0, replacing the previous value.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class DurationScaleListener implements ValueAnimator.DurationScaleChangeListener {
    public final /* synthetic */ DurationScaleTracker.Callback callback;

    public DurationScaleListener(DurationScaleTracker.Callback callback) {
        this.callback = callback;
    }

    public final void onChanged(float durationScale) {
        this.callback.this$0.durationScale = durationScale;
    }
}
