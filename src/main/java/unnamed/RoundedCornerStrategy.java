/*
 * Abstract base that stores a corner radius fixed at construction. Every geometry operation is
 * left to subclasses: edges, size, rect computation, interpolation, clamping and view bounds.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

public abstract class RoundedCornerStrategy {
    /**
     * Set once by the constructor; subclasses read it but cannot reassign it.
     */
    public final int cornerRadius;

    public abstract void applyToView(View view, int i, int i2);

    public abstract RectF computeRect(float x, float y, float z, float w);

    public abstract int getBottom();

    public abstract int getEnd();

    public abstract int getSize();

    public abstract int getStart();

    public abstract int getTop();

    public abstract void interpolate(RectF rectF, RectF rectF2, RectF rectF3);

    public abstract void clampToBounds(RectF rectF, RectF rectF2, RectF rectF3);

    public abstract void updateBounds(View view, Rect rect, float cornerRadius, float toolbarHeight);

    public RoundedCornerStrategy(int cornerRadius) {
        this.cornerRadius = cornerRadius;
    }
}
