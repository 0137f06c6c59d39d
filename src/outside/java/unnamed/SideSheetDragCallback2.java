/*
 * Supplies offsets, margin access and fling tests for a sheet positioned through its left margin,
 * computed from the numeric fields of the wrapped SideSheetBehavior. Offsets span from
 * getMaxOffset to getMinOffset, and getScaleFor maps a position between them to a fraction.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetDragCallback2 extends SheetLayoutDelegate {
    public final SideSheetBehavior<? extends View> sheet;

    public SideSheetDragCallback2(@NonNull SideSheetBehavior<? extends View> sideSheet) {
        this.sheet = sideSheet;
    }

    @Override
    public final <V extends View> int getChildOffset(@NonNull V child) {
        return child.getRight() + this.sheet.o;
    }

    @Override
    public final boolean isDraggable(@NonNull View child) {
        // Compares the right edge with half the span between the two offsets; with min 0 and max
        // -300 the threshold is 150.
        return child.getRight() < (getMinOffset() - getMaxOffset()) / 2;
    }

    @Override
    public final int getParentWidth(@NonNull CoordinatorLayout parent) {
        return parent.getLeft();
    }

    @Override
    public final int getMinOffset() {
        SideSheetBehavior<? extends View> sheet = this.sheet;
        // Clamped at zero, so a negative sum never yields a negative min offset.
        return Math.max(0, sheet.n + sheet.o);
    }

    @Override
    public final int getMaxOffset() {
        SideSheetBehavior<? extends View> sheet = this.sheet;
        return -sheet.l - sheet.o;
    }

    @Override
    public final int getExpandedOffset() {
        return this.sheet.o;
    }

    @Override
    public final int getCollapsedOffset() {
        return -this.sheet.l;
    }

    @Override
    public final int getSettlingState() {
        return 1;
    }

    @Override
    public final boolean shouldDismiss(float yVelocity) {
        return yVelocity > 0.0f;
    }

    @Override
    public final void setMargins(@NonNull ViewGroup.MarginLayoutParams marginLayoutParams, int left, int slideOffset) {
        // The margin changes only when left is at most sheet.m; larger values leave the params
        // untouched.
        if (left <= this.sheet.m) {
            marginLayoutParams.leftMargin = slideOffset;
        }
    }

    @Override
    public final void setMarginStart(@NonNull ViewGroup.MarginLayoutParams layoutParams, int right) {
        layoutParams.leftMargin = right;
    }

    @Override
    public final int getMarginStart(@NonNull ViewGroup.MarginLayoutParams layoutParams) {
        return layoutParams.leftMargin;
    }

    @Override
    public final int getMarginEnd(@NonNull ViewGroup.MarginLayoutParams layoutParams) {
        return layoutParams.leftMargin;
    }

    @Override
    public final boolean shouldSettleTo(@NonNull View child, float drawerOffset) {
        float left = (float) child.getLeft();
        SideSheetBehavior<? extends View> sideSheetBehavior = this.sheet;
        // Settles when the offset, weighted by sheet.k and added to the left edge, exceeds 0.5 in
        // magnitude.
        float abs = Math.abs(drawerOffset * sideSheetBehavior.k + left);
        sideSheetBehavior.getClass();
        return abs > 0.5f;
    }

    @Override
    public final boolean isFlingValid(float localVelocity, float drawerOffset) {
        // A fling counts only when its speed exceeds both the offset's magnitude and 500; for
        // example -600 against 100 passes, while 400 fails.
        return Math.abs(localVelocity) > Math.abs(drawerOffset) && Math.abs(localVelocity) > 500;
    }

    @Override
    public final float getScaleFor(int i) {
        // Linear: with max -300 and min 0, position -150 gives 0.5, max gives 0 and min gives 1;
        // equal offsets make the float division yield NaN or infinity.
        float maxOffset = getMaxOffset();
        return (i - maxOffset) / (getMinOffset() - maxOffset);
    }
}
