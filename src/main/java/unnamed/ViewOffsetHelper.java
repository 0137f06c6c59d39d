/*
 * Moves a view so its top sits targetTop pixels from its recorded layout position and its
 * horizontal offset returns to zero.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewOffsetHelper {
    public final View view;

    public int layoutTop;
    public int layoutLeft;
    public int targetTop;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    public final void applyOffsets() {
        // Shifts the view by the target minus the current offset. For example, with layoutTop 100,
        // a current top of 110 and a target of 25, the shift is 15 and the top becomes 125.
        ViewCompat.offsetTopAndBottom(view, targetTop - (view.getTop() - layoutTop));
        ViewCompat.offsetLeftAndRight(view, 0 - (view.getLeft() - layoutLeft));
    }

    public final boolean setTargetTop(int top) {
        if (targetTop != top) {
            targetTop = top;
            applyOffsets();
            return true;
        }
        return false;
    }
}
