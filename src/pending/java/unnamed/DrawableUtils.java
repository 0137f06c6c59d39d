package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.SystemClock;
import android.widget.EditText;

import androidx.annotation.DrawableRes;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import java.util.concurrent.atomic.AtomicInteger;

public final class DrawableUtils {
    /**
     * Seeding from uptime varies the starting ids between process runs.
     */
    public static final AtomicInteger idGenerator = new AtomicInteger((int) SystemClock.elapsedRealtime());

    @TargetApi(26)
    public static boolean isNotAdaptiveIcon(int resId, Resources resources) {
        // Only API 26 loads the drawable to check whether it is adaptive.
        if (Build.VERSION.SDK_INT != 26) {
            return true;
        }
        try {
            return !(resources.getDrawable(resId, (Resources.Theme) null) instanceof AdaptiveIconDrawable);
        } catch (Resources.NotFoundException unused) {
            // A missing resource counts as adaptive, so this returns false.
            return false;
        }
    }

    /**
     * Replaces only the end (right) compound drawable; left, top and bottom are read back and passed
     * through unchanged, so a 0 resource id clears the end icon.
     */
    public static void setEndDrawable(EditText view, @DrawableRes int res) {
        Context context = view.getContext();
        if (context == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        Drawable[] compoundDrawables = view.getCompoundDrawables();
        view.setCompoundDrawablesWithIntrinsicBounds(
                // left
                compoundDrawables[0],
                // top
                compoundDrawables[1],
                // right; 0 clears it
                res != 0 ? getDrawableOrDefault(context, res) : null,
                // bottom
                compoundDrawables[3]);
    }

    /**
     * Falls back to VectorDrawableCompat (null when that fails too) when getDrawable throws or
     * returns null, so a failed lookup never propagates an exception to callers.
     */
    public static Drawable getDrawableOrDefault(Context context, @DrawableRes int resource) {
        Drawable drawable;
        try {
            drawable = context.getDrawable(resource);
        } catch (Throwable t) {
            drawable = null;
        }
        return drawable != null ? drawable : VectorDrawableCompat.create(context.getResources(), resource, null);
    }
}
