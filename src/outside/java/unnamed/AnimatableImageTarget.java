/*
 * Image view target that hands loaded resources to a subclass through setResource and puts
 * placeholder, error and cleared drawables straight on the view. When a loaded resource is
 * Animatable, it keeps a reference to it and starts it. The onStart and onStop lifecycle hooks
 * then restart and stop that animation. The failed, cleared and started callbacks each clear the
 * subclass resource and drop the reference.
 */
package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public abstract class AnimatableImageTarget<Z> extends ViewTargetBase<ImageView, Z> {
    public Animatable animatable;

    public abstract void setResource(Z z);

    public AnimatableImageTarget(ImageView imageView) {
        super(imageView);
    }

    @Override
    public final void onResourceReady(@NonNull Object z) {
        // setResource runs before the Animatable check, so the subclass has the resource before
        // start() is called on it.
        setResource((Z) z);
        if (z instanceof Animatable) {
            this.animatable = (Animatable) z;
            this.animatable.start();
            return;
        }
        // Drops any earlier animatable, so onStart cannot restart an animation that belonged to a
        // previous resource.
        this.animatable = null;
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        // The drawable passed in, which may be null, replaces the view's image after the subclass
        // resource has been cleared.
        setResource(null);
        this.animatable = null;
        ((ImageView) this.view).setImageDrawable(drawable);
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        super.onLoadCleared(drawable);
        // Stops the running animation before the reference is dropped; once the field is null,
        // onStop could no longer reach it.
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.stop();
        }
        setResource(null);
        this.animatable = null;
        ((ImageView) this.view).setImageDrawable(drawable);
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
        setResource(null);
        this.animatable = null;
        ((ImageView) this.view).setImageDrawable(drawable);
    }

    @Override
    public final void onStart() {
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.start();
        }
    }

    @Override
    public final void onStop() {
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.stop();
        }
    }
}
