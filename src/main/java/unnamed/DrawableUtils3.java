/*
 * Small helpers for drawables: tinting, and unwrapping one level of a DrawableHolder.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableUtils3 {
    public static void setTint(Drawable drawable, int i) {
        drawable.setTint(i);
    }

    /**
     * The cast is unchecked, so a wrong T surfaces as a ClassCastException at the caller.
     */
    public static <T extends Drawable> T unwrapDrawable(Drawable drawable) {
        if (!(drawable instanceof DrawableHolder)) {
            return (T) drawable;
        }
        return (T) ((DrawableHolder) drawable).getDrawable();
    }
}
