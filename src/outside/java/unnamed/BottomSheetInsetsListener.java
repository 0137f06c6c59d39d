/*
 * Window-insets listener that turns insets into padding and margins on a bottom sheet view,
 * steered by flag fields of the stored BottomSheetBehavior. It records the top inset in behavior.w
 * and, under behavior.o, the value of insets.i() in behavior.v. When shouldUpdateState is set, it
 * also writes a second bottom value into behavior.m. After those writes it calls behavior.S().
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetInsetsListener implements ViewInsetUtils.OnApplyInsetsListener {

    public final BottomSheetBehavior behavior;
    public final boolean shouldUpdateState;

    public BottomSheetInsetsListener(BottomSheetBehavior behavior, boolean shouldUpdateState) {
        this.behavior = behavior;
        this.shouldUpdateState = shouldUpdateState;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, ViewInsetUtils.RelativePadding initialMargin) {
        boolean changed = false;
        boolean isRtl = ViewInsetUtils.isLayoutRtl(view);

        InsetsValues statusBarInsets = insets.e(WindowInsetsCompat.o.h());
        behavior.w = statusBarInsets.top;

        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();

        if (behavior.o) {
            behavior.v = insets.i();
            // Bottom padding is rebuilt from the initial bottom margin on every dispatch, so
            // repeated dispatches do not add up.
            paddingBottom = initialMargin.bottom + behavior.v;
        }

        if (behavior.p) {
            // Start and end swap under right-to-left layout. For example, with isRtl, an initial
            // start of 16, an end of 8 and a left inset of 24, paddingLeft becomes 8 + 24 = 32.
            paddingLeft = (isRtl ? initialMargin.end : initialMargin.start) + statusBarInsets.left;
        }

        if (behavior.q) {
            paddingRight = (isRtl ? initialMargin.start : initialMargin.end) + statusBarInsets.right;
        }

        // The cast requires the view's layout params to be MarginLayoutParams; any other type
        // throws ClassCastException.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (behavior.s) {
            if (marginLayoutParams.leftMargin != statusBarInsets.left) {
                marginLayoutParams.leftMargin = statusBarInsets.left;
                changed = true;
            }
        }

        if (behavior.t) {
            if (marginLayoutParams.rightMargin != statusBarInsets.right) {
                marginLayoutParams.rightMargin = statusBarInsets.right;
                changed = true;
            }
        }

        if (behavior.u) {
            if (marginLayoutParams.topMargin != statusBarInsets.top) {
                marginLayoutParams.topMargin = statusBarInsets.top;
                changed = true;
            }
        }

        // setLayoutParams runs only when a margin actually changed, which avoids a layout request
        // on every dispatch.
        if (changed) {
            view.setLayoutParams(marginLayoutParams);
        }
        // Top padding keeps its current value; only left, right and bottom come from the
        // computation above.
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        if (shouldUpdateState) {
            behavior.m = insets.e(WindowInsetsCompat.o.e()).bottom;
        }
        // S() runs only when one of the behavior values written above may have changed.
        if (behavior.o || shouldUpdateState) {
            behavior.S();
        }
        // The insets are handed back exactly as received.
        return insets;
    }
}
