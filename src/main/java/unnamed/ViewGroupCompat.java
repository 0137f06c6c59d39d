/*
 * Calls ViewGroup.suppressLayout directly on API 29 and later; on older releases it keeps trying
 * the same call until the first NoSuchMethodError, after which every request is silently dropped.
 */
package unnamed;

import android.os.Build;
import android.view.ViewGroup;

import java.lang.reflect.Method;

public final class ViewGroupCompat {
    public static boolean hasCheckedMethod;
    /**
     * Starts true and only ever flips to false, so one missing-method failure below API 29 turns
     * the attempt off for the rest of the process.
     */
    public static boolean isSuppressLayoutAvailable = true;
    public static Method suppressLayoutMethod;

    public static final class ViewGroupApi {
        public static int getChildDrawingOrder(ViewGroup viewGroup, int drawingPosition) {
            return viewGroup.getChildDrawingOrder(drawingPosition);
        }

        public static void suppressLayout(ViewGroup viewGroup, boolean suppress) {
            viewGroup.suppressLayout(suppress);
        }
    }

    public static void suppressLayout(ViewGroup viewGroup, boolean suppress) {
        if (Build.VERSION.SDK_INT >= 29) {
            ViewGroupApi.suppressLayout(viewGroup, suppress);
        } else if (isSuppressLayoutAvailable) {
            // Below API 29 the method may be missing; stop trying once it is
            try {
                ViewGroupApi.suppressLayout(viewGroup, suppress);
            } catch (NoSuchMethodError e) {
                isSuppressLayoutAvailable = false;
            }
        }
    }
}
