/*
 * Adapts Animatable2 animation callbacks to a DrawableAnimationListener, forwarding the drawable
 * from each start event to onStart and from each end event to onEnd.
 */
package unnamed;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public final class AnimatedDrawableCallback extends Animatable2.AnimationCallback {
    /**
     * Fixed at construction, so every event goes to this one listener.
     */
    public final DrawableAnimationListener listener;

    public AnimatedDrawableCallback(DrawableAnimationListener drawableAnimationListener) {
        this.listener = drawableAnimationListener;
    }

    @Override // android.graphics.drawable.Animatable2.AnimationCallback
    public final void onAnimationEnd(Drawable drawable) {
        this.listener.onEnd(drawable);
    }

    @Override // android.graphics.drawable.Animatable2.AnimationCallback
    public final void onAnimationStart(Drawable drawable) {
        this.listener.onStart(drawable);
    }
}
