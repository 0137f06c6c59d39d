/*
 * Side sheet delegate for a sheet anchored at the right edge. It computes offsets, drag and fling
 * thresholds, and margins from the SideSheetBehavior it wraps. Both start and end margins map to
 * rightMargin.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetDragCallback extends SheetLayoutDelegate {

    public final SideSheetBehavior<? extends View> sideSheetBehavior;

    /**
     * All offsets below are derived from the m, l, o and k fields of this behavior on every call,
     * so changes to it take effect immediately.
     */
    public SideSheetDragCallback(@NonNull SideSheetBehavior<? extends View> sideSheetBehavior) {
        this.sideSheetBehavior = sideSheetBehavior;
    }

    @Override
    public int getExpandedOffset() {
        return sideSheetBehavior.m;
    }

    @Override
    public int getCollapsedOffset() {
        // Same as the minimum offset, while expanded and max both return m.
        return getMinOffset();
    }

    @Override
    public int getMaxOffset() {
        return sideSheetBehavior.m;
    }

    @Override
    public int getMinOffset() {
        // Clamped at 0. Example: m = 1080, l = 300, o = 16 gives 764.
        return Math.max(0, sideSheetBehavior.m - sideSheetBehavior.l - sideSheetBehavior.o);
    }

    @Override
    public float getScaleFor(int left) {
        float fullScaleDistance = sideSheetBehavior.m - left;
        float scaleDistance = sideSheetBehavior.m - getMinOffset();
        // Runs from 1 at the minimum offset down to 0 at m. Example with the numbers above: left
        // 922 gives 158/316 = 0.5. If m equals the minimum offset, the float division gives
        // infinity or NaN rather than throwing.
        return fullScaleDistance / scaleDistance;
    }

    @Override
    public <V extends View> int getChildOffset(@NonNull V child) {
        return child.getLeft() - sideSheetBehavior.o;
    }

    @Override
    public int getParentWidth(@NonNull CoordinatorLayout parent) {
        return parent.getRight();
    }

    @Override
    public int getSettlingState() {
        return 0;
    }

    @Override
    public boolean shouldDismiss(float velocity) {
        // Only a negative velocity counts; zero does not.
        return velocity < 0.0F;
    }

    @Override
    public boolean isDraggable(@NonNull View child) {
        // True when the child's left edge lies beyond the midpoint of the minimum offset and m.
        // Example: (764+1080)/2 = 922, so left 950 returns true.
        return child.getLeft() > (getMinOffset() + sideSheetBehavior.m) / 2;
    }

    @Override
    public boolean isFlingValid(float x, float y) {
        // Requires a mostly horizontal fling faster than 500 in either direction.
        return Math.abs(x) > Math.abs(y) && Math.abs(x) > 500;
    }

    @Override
    public boolean shouldSettleTo(@NonNull View child, float anticipatedX) {
        float childX = child.getRight();
        float distanceX = Math.abs(childX + (anticipatedX * sideSheetBehavior.k));
        // Projects the right edge by anticipatedX scaled by k and compares the absolute result
        // with 0.5.
        return distanceX > 0.5F;
    }

    @Override
    public void setMarginStart(@NonNull ViewGroup.MarginLayoutParams layoutParams, int newMargin) {
        layoutParams.rightMargin = newMargin;
    }

    @Override
    public int getMarginStart(@NonNull ViewGroup.MarginLayoutParams layoutParams) {
        return layoutParams.rightMargin;
    }

    @Override
    public int getMarginEnd(@NonNull ViewGroup.MarginLayoutParams layoutParams) {
        // Start and end both read rightMargin, matching setMarginStart.
        return layoutParams.rightMargin;
    }

    @Override
    public void setMargins(@NonNull ViewGroup.MarginLayoutParams marginLayoutParams, int margin, int maxInnerSheetWidth) {
        // Margins larger than m leave rightMargin unchanged. Example: m = 1080 and margin 1000
        // give 80.
        if (margin <= sideSheetBehavior.m) {
            marginLayoutParams.rightMargin = sideSheetBehavior.m - margin;
        }
    }
}
