/*
 * Wraps a non-null drawable, hands out copies of it through get, and can warm its bitmap early
 * through initialize.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public abstract class DrawableResource<T extends Drawable> implements TaskCallback, Initializable {
    public final T drawable;

    public DrawableResource(T drawable) {
        Preconditions.checkNotNullWithMessage(drawable, "Argument must not be null");
        this.drawable = drawable;
    }

    @Override
    @NonNull
    public final Object get() {
        T t = this.drawable;
        // With constant state, get returns a new drawable built from that state; without it, the
        // stored instance itself is returned and shared by all callers.
        Drawable.ConstantState constantState = t.getConstantState();
        if (constantState == null) {
            return t;
        }
        return constantState.newDrawable();
    }

    @Override
    public void initialize() {
        Drawable drawable = this.drawable;
        // Bitmap drawables and AnimatedDrawable get prepareToDraw on their bitmap; any other
        // drawable type is left as it is.
        if (drawable instanceof BitmapDrawable) {
            ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
        } else if (drawable instanceof AnimatedDrawable) {
            ((AnimatedDrawable) drawable).state.frameState.bitmap.prepareToDraw();
        }
    }
}
