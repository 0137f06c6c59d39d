package unnamed;

import android.annotation.TargetApi;
import android.content.res.Resources;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.os.Build;
import android.os.SystemClock;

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
}
