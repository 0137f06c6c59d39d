/*
 * Checks whether a view or any of its descendants has a LayoutTransition that is changing layout,
 * and keeps one shared margin params object with zero margins.
 */
package unnamed;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

public final class LayoutTransitionUtil {
    public static final ViewGroup.MarginLayoutParams zeroMarginParams;

    /**
     * Searches depth-first and stops at the first transition that is changing layout; a view that
     * is not a ViewGroup returns false.
     */
    public static boolean hasLayoutTransitionInProgress(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            LayoutTransition layoutTransition = viewGroup.getLayoutTransition();
            if (layoutTransition != null && layoutTransition.isChangingLayout()) {
                return true;
            }
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                if (hasLayoutTransitionInProgress(viewGroup.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    static {
        // A size of -1 by -1 is MATCH_PARENT in both directions.
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(-1, -1);
        zeroMarginParams = marginLayoutParams;
        marginLayoutParams.setMargins(0, 0, 0, 0);
    }
}
