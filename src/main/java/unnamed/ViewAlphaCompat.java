/*
 * Reads and writes a view's alpha, preferring transition alpha and falling back to plain alpha
 * once the transition methods are found missing. It also sets bits of the view's private
 * mViewFlags through reflection. Both choices are cached in static fields, so they are decided
 * once for the whole process rather than per instance.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;

import java.lang.reflect.Field;

public class ViewAlphaCompat {
    public static boolean useTransitionAlpha = true;
    public static boolean viewFlagsFieldResolved;
    public static Field viewFlagsField;

    @SuppressLint({"NewApi"})
    public void setAlphaCompat(View view, float f) {
        if (useTransitionAlpha) {
            try {
                TransitionAlphaApi29.setTransitionAlpha(view, f);
                return;
            } catch (NoSuchMethodError unused) {
                // A NoSuchMethodError turns the transition path off for every later call, in both
                // the setter and the getter.
                useTransitionAlpha = false;
            }
        }
        view.setAlpha(f);
    }

    @SuppressLint({"SoonBlockedPrivateApi"})
    public void setViewFlags(int i, View view) {
        if (!viewFlagsFieldResolved) {
            try {
                Field declaredField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField = declaredField;
                declaredField.setAccessible(true);
            } catch (NoSuchFieldException unused) {
            }
            // The field is marked resolved even when the lookup fails, so a failed lookup is not
            // retried and later calls do nothing.
            viewFlagsFieldResolved = true;
        }
        Field field = viewFlagsField;
        if (field != null) {
            try {
                int i2 = field.getInt(view);
                // Clears the bits worth 4 and 8 (-13 is ~12), then ORs in i. For example, flags
                // 0b1110 with i of 4 become 0b0110.
                viewFlagsField.setInt(view, (i2 & -13) | i);
            } catch (IllegalAccessException unused2) {
            }
        }
    }

    @SuppressLint({"NewApi"})
    public float getAlphaCompat(View view) {
        if (useTransitionAlpha) {
            try {
                return TransitionAlphaApi29.getTransitionAlpha(view);
            } catch (NoSuchMethodError unused) {
                useTransitionAlpha = false;
            }
        }
        return view.getAlpha();
    }

    public static final class TransitionAlphaApi29 {
        public static float getTransitionAlpha(View view) {
            return view.getTransitionAlpha();
        }

        public static void setTransitionAlpha(View view, float f) {
            view.setTransitionAlpha(f);
        }
    }
}
