/*
 * Redraws the parent of the view held by owner's enclosing object on every animator frame; owner
 * must be an e$c or the cast throws ClassCastException.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.appcompat.app.e$c;

public final class InvalidateOnAnimationUpdate implements ValueAnimator.AnimatorUpdateListener {

    public final Marker12 owner;
    public final View v;

    public InvalidateOnAnimationUpdate(Marker12 owner, View v) {
        this.owner = owner;
        this.v = v;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        View view = (View) ((e$c) owner).this$0.d.getParent();
        view.invalidate();
    }
}
