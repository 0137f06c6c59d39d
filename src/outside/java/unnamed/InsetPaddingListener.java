/*
 * Applies window insets to a view. It grows a fixed height by the top inset and adds the left, top
 * and right insets to the stored base padding. It then returns the insets object it was given.
 */
package unnamed;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public final class InsetPaddingListener implements InsetsApplier {
    public final int heightPx;
    public final View view;
    public final int paddingLeft;
    public final int paddingTop;
    public final int paddingRight;

    public InsetPaddingListener(View view, int heightPx, int paddingLeft, int paddingTop, int paddingRight) {
        this.heightPx = heightPx;
        this.view = view;
        this.paddingLeft = paddingLeft;
        this.paddingTop = paddingTop;
        this.paddingRight = paddingRight;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        InsetsValues insetsValuesE = windowInsets.e(WindowInsetsCompat.o.h());
        int i = this.heightPx;
        View view2 = this.view;
        // A negative heightPx leaves the height alone, so only padding changes; for example,
        // heightPx 56 with a top inset of 24 gives a height of 80.
        if (i >= 0) {
            view2.getLayoutParams().height = this.heightPx + insetsValuesE.top;
            // Setting the same params object again makes the view lay out with the changed height.
            view2.setLayoutParams(view2.getLayoutParams());
        }
        // Base values come from the fields, not the current padding, so repeated calls don't
        // accumulate; paddingTop 8 with top inset 24 gives 32, and the bottom padding stays as it
        // is.
        view2.setPadding(this.paddingLeft + insetsValuesE.left, this.paddingTop + insetsValuesE.top, this.paddingRight + insetsValuesE.right, view2.getPaddingBottom());
        return windowInsets;
    }
}
