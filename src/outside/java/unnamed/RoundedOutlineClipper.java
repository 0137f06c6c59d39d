/*
 * Clips a FrameLayout to a rounded outline taken from the pending shape's corner sizes and the
 * current bounds. attachTo computes cornerRadius and clipRequired, and enlarges bounds for shapes
 * rounded on one side only. The outline provider installed by the constructor reads bounds and
 * cornerRadius each time the outline is requested. isReady is true when no clip is needed or a
 * drag is in progress, and then clipping to the outline is switched off.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public final class RoundedOutlineClipper extends ClipRevealAnimator {
    public boolean clipRequired = false;
    public float cornerRadius = 0.0f;

    public RoundedOutlineClipper(@NonNull FrameLayout layout) {
        applyOutlineProvider(layout);
    }

    private void applyOutlineProvider(View view) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View host, Outline outline) {
                RoundedOutlineClipper roundedOutlineClipper = RoundedOutlineClipper.this;
                // With no shape or empty bounds the outline is left unchanged.
                if (roundedOutlineClipper.pendingDrawable == null || roundedOutlineClipper.bounds.isEmpty()) {
                    return;
                }
                RoundedOutlineClipper roundedOutlineClipper2 = RoundedOutlineClipper.this;
                // The float bounds are cast to int, so fractional edges are dropped before the
                // round rect is set.
                outline.setRoundRect((int) roundedOutlineClipper2.bounds.left, (int) roundedOutlineClipper2.bounds.top, (int) roundedOutlineClipper2.bounds.right, (int) roundedOutlineClipper2.bounds.bottom, roundedOutlineClipper2.cornerRadius);
            }
        });
    }

    @Override
    public final void attachTo(@NonNull FrameLayout layout) {
        ShapeCorners shapeCorners2 = this.pendingDrawable;
        float f = 0.0f;
        ShapeCorners shapeCorners3;
        if (shapeCorners2 != null && this.bounds != null) {
            // Starts from the top-right corner size; the one-sided cases below replace it.
            f = shapeCorners2.topRightSize.getSize(this.bounds);
        }
        this.cornerRadius = f;
        boolean z = false;
        // A shape that is already a rounded rectangle for these bounds needs clipping with the
        // radius as computed above.
        if (!this.bounds.isEmpty() && (shapeCorners3 = this.pendingDrawable) != null && shapeCorners3.isRoundRect(this.bounds)) {
            z = true;
        } else if (!this.bounds.isEmpty()) {
            ShapeCorners shapeCorners = this.pendingDrawable;
            // A shape rounded on one side only is clipped by growing the bounds past the square side
            if (shapeCorners != null && canExtendBounds && !shapeCorners.isRoundRect(this.bounds)
                    && shapeCorners.topLeftCorner instanceof RoundedCorner && shapeCorners.topRightCorner instanceof RoundedCorner
                    && shapeCorners.bottomLeftCorner instanceof RoundedCorner && shapeCorners.bottomRightCorner instanceof RoundedCorner) {
                float topLeft = shapeCorners.topLeftSize.getSize(this.bounds);
                float topRight = this.pendingDrawable.topRightSize.getSize(this.bounds);
                float bottomLeft = this.pendingDrawable.bottomLeftSize.getSize(this.bounds);
                float bottomRight = this.pendingDrawable.bottomRightSize.getSize(this.bounds);
                RectF rect = this.bounds;
                // Right corners rounded and left square. The left edge moves out by the radius so
                // the outline's left rounding falls outside the view. Example: bounds 0..100 and
                // radius 12 become -12..100 with cornerRadius 12. This changes bounds in place.
                if (topLeft == 0.0f && bottomLeft == 0.0f && topRight == bottomRight) {
                    rect.set(rect.left - topRight, rect.top, rect.right, rect.bottom);
                    this.cornerRadius = topRight;
                    z = true;
                } else if (topLeft == 0.0f && topRight == 0.0f && bottomLeft == bottomRight) {
                    rect.set(rect.left, rect.top - bottomLeft, rect.right, rect.bottom);
                    this.cornerRadius = bottomLeft;
                    z = true;
                } else if (topRight == 0.0f && bottomRight == 0.0f && topLeft == bottomLeft) {
                    rect.set(rect.left, rect.top, rect.right + topLeft, rect.bottom);
                    this.cornerRadius = topLeft;
                    z = true;
                } else if (bottomLeft == 0.0f && bottomRight == 0.0f && topLeft == topRight) {
                    rect.set(rect.left, rect.top, rect.right, rect.bottom + topLeft);
                    this.cornerRadius = topLeft;
                    z = true;
                }
            }
        }
        this.clipRequired = z;
        // The view clips to its outline only while not ready. When ready it is just redrawn;
        // otherwise the outline is recomputed so the provider picks up the new bounds and radius.
        layout.setClipToOutline(!isReady());
        if (isReady()) {
            layout.invalidate();
        } else {
            layout.invalidateOutline();
        }
    }

    @Override
    public final boolean isReady() {
        // True when no clip is required, or while isDragging is set.
        return !this.clipRequired || this.isDragging;
    }
}
