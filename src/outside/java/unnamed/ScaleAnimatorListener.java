/*
 * Stateless callback with two roles. As an item consumer it releases a pool entry's resource. As a
 * view-update callback it applies an animator's current Float value to the view's X and Y scale.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class ScaleAnimatorListener implements MultiViewUpdateListener.ViewUpdateCallback, ItemConsumer {
    @Override
    public void accept(Object it) {
        ((ResourcePool.Entry) it).resource.release();
    }

    @Override
    public void onViewUpdate(ValueAnimator animation, View view) {
        // The cast fails unless the animator produces Float values.
        Float f = (Float) animation.getAnimatedValue();
        view.setScaleX(f.floatValue());
        view.setScaleY(f.floatValue());
    }
}
