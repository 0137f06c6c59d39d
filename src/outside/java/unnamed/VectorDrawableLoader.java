/*
 * Loads a drawable by resource id, first through a themed path and otherwise through a plain
 * Resources lookup. A missing class on the themed path turns that path off for the rest of the
 * process.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

public final class VectorDrawableLoader {
    /**
     * Static and volatile, so once any thread sees NoClassDefFoundError, every later call on any
     * thread goes straight to the plain lookup.
     */
    public static volatile boolean vectorSupported = true;

    /**
     * context is used only to compare package names. The drawable itself is always resolved
     * against themedContext.
     */
    public static Drawable getDrawable(Context context, final Context themedContext, int drawableResId, final Resources.Theme theme) {
        try {
            if (vectorSupported) {
                return getThemedDrawable(themedContext, drawableResId, theme);
            }
        } catch (NoClassDefFoundError e) {
            // Only the flag changes here, and this call then continues to the plain lookup below.
            vectorSupported = false;
        } catch (IllegalStateException e) {
            // If both contexts belong to the same package the error is rethrown. Otherwise the
            // drawable is fetched from themedContext without the given theme.
            if (context.getPackageName().equals(themedContext.getPackageName())) {
                throw e;
            }
            return themedContext.getDrawable(drawableResId);
        } catch (Resources.NotFoundException e) {
            // falls back to the plain resource lookup below
        }
        // A null theme falls back to themedContext's own theme.
        Resources.Theme resolvedTheme = theme == null ? themedContext.getTheme() : theme;
        Resources resources = themedContext.getResources();
        ThreadLocal<TypedValue> typedValue = ResourceLookup.typedValue;
        return resources.getDrawable(drawableResId, resolvedTheme);
    }

    public static Drawable getThemedDrawable(Context context, int drawableResId, Resources.Theme theme) {
        if (theme != null) {
            // With a theme, the context is wrapped so the drawable resolves against that theme and
            // its resources' configuration. A null theme leaves the context as given.
            ThemedContextWrapper wrapper = new ThemedContextWrapper(context);
            wrapper.theme = theme;
            wrapper.applyOverrideConfiguration(theme.getResources().getConfiguration());
            context = wrapper;
        }
        return PriceFormatting.loadDrawable(context, drawableResId);
    }
}
