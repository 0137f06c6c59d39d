/*
 * Turns a context and view attributes into a context styled by a material theme overlay. The
 * overlay id comes from the view's attributes or its style defaults. Extra overlays are applied
 * next and the view's theme attribute last, each with force true, so later ones win on conflicting
 * items.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

public final class ThemeOverlayUtils {

    /**
     * Index 0 is the platform theme attribute and index 1 the app one; the code prefers 0 and
     * falls back to 1.
     */
    public static final int[] THEME_ATTRS = {android.R.attr.theme, ThemeAttr.theme};
    public static final int[] OVERLAY_ATTRS = {MaterialThemeAttr.materialThemeOverlay};

    @NonNull
    public static Context applyThemeOverlay(@NonNull Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Empty extras, so only the overlay and the theme attribute are applied.
        return applyThemeOverlayWithAttrs(context, attrs, defStyleAttr, defStyleRes, new int[0]);
    }

    /**
     * Wraps the context with the theme overlay from the attributes, plus any overlays named by the
     * extra attributes, unless the context already carries that overlay.
     */
    @NonNull
    public static Context applyThemeOverlayWithAttrs(@NonNull Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, @NonNull int[] extraOverlayAttrs) {
        int[] overlayIds = new int[1];
        TypedArray overlayArray = context.obtainStyledAttributes(attrs, OVERLAY_ATTRS, defStyleAttr, defStyleRes);
        overlayIds[0] = overlayArray.getResourceId(0, 0);
        overlayArray.recycle();
        int overlayId = overlayIds[0];
        // Compares against the wrapper's theme id, which avoids wrapping twice with the same
        // overlay; a different overlay still wraps again.
        boolean alreadyApplied = context instanceof ThemeContextWrapper && ((ThemeContextWrapper) context).themeResId == overlayId;
        if (overlayId != 0 && !alreadyApplied) {
            ThemeContextWrapper wrapper = new ThemeContextWrapper(context, overlayId);
            int length = extraOverlayAttrs.length;
            int[] extraOverlayIds = new int[length];
            if (extraOverlayAttrs.length > 0) {
                TypedArray extraArray = context.obtainStyledAttributes(attrs, extraOverlayAttrs, defStyleAttr, defStyleRes);
                for (int index = 0; index < extraOverlayAttrs.length; index++) {
                    extraOverlayIds[index] = extraArray.getResourceId(index, 0);
                }
                extraArray.recycle();
            }
            for (int index = 0; index < length; index++) {
                int extraOverlayId = extraOverlayIds[index];
                if (extraOverlayId != 0) {
                    wrapper.getTheme().applyStyle(extraOverlayId, true);
                }
            }
            // This two-argument read uses no default style, unlike the overlay reads above.
            TypedArray themeArray = context.obtainStyledAttributes(attrs, THEME_ATTRS);
            int androidThemeId = themeArray.getResourceId(0, 0);
            int appThemeId = themeArray.getResourceId(1, 0);
            themeArray.recycle();
            // With android:theme unset (0) and the app theme set, the app theme is used; with both
            // set, android:theme wins.
            if (androidThemeId == 0) {
                androidThemeId = appThemeId;
            }
            if (androidThemeId != 0) {
                wrapper.getTheme().applyStyle(androidThemeId, true);
            }
            return wrapper;
        }
        return context;
    }
}
