/*
 * Base for shape-clipped reveal effects. Subclasses attach to a FrameLayout and report whether
 * they are ready. renderClip rebuilds clipPath from the pending shape and the current bounds.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public abstract class ClipRevealAnimator {
    public ShapeAppearance pendingDrawable;
    public boolean isDragging = false;
    public boolean isVisible = false;
    /**
     * Starts as an all-zero rectangle, which passes the bounds check in renderClip.
     */
    public RectF bounds = new RectF();
    public final Path clipPath = new Path();

    public abstract void attachTo(@NonNull FrameLayout frameLayout);

    public abstract boolean isReady();

    public final void renderClip() {
        RectF rectF = this.bounds;
        // An inverted rectangle, for example left 10 and right 5, returns early and leaves
        // clipPath as it was.
        if (rectF.left > rectF.right || rectF.top > rectF.bottom) {
            return;
        }
        // With no pending shape the path isn't recalculated.
        ShapeAppearance shapeAppearance = this.pendingDrawable;
        if (shapeAppearance != null) {
            ((ShapePathProvider.Holder) null).instance.calculatePath(shapeAppearance, null, 1.0f, rectF, null, this.clipPath);
        }
    }
}
