/*
 * Process-wide holder for a ResourceManager whose tintTable is a DrawableTintTable, created lazily
 * by the first getInstance or initialize under the class lock. Static helpers build PorterDuff
 * color filters and apply a TintConfig to a drawable for a given state set. getDrawable delegates
 * loading to the shared ResourceManager.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import androidx.annotation.NonNull;

public final class DrawableTintManager {
    public static DrawableTintManager INSTANCE = null;
    public static final PorterDuff.Mode defaultTintMode = PorterDuff.Mode.SRC_IN;
    public ResourceManager resourceManager;

    public static synchronized DrawableTintManager getInstance() {
        if (INSTANCE == null) {
            initialize();
        }
        return INSTANCE;
    }

    public static synchronized PorterDuffColorFilter createColorFilter(int color,
                                                                       PorterDuff.Mode mode) {
        return ResourceManager.porterDuffFilter(color, mode);
    }

    /**
     * Does nothing once INSTANCE is set; the tint table is installed while holding the
     * ResourceManager's own lock.
     */
    public static synchronized void initialize() {
        if (INSTANCE == null) {
            DrawableTintManager dtm = new DrawableTintManager();
            INSTANCE = dtm;
            dtm.resourceManager = ResourceManager.newInstance();
            ResourceManager rm = INSTANCE.resourceManager;
            DrawableTintTable hooks = new DrawableTintTable();
            synchronized (rm) {
                rm.tintTable = hooks;
            }
        }
    }

    public static void applyTint(Drawable drawable, TintConfig tintConfig, int[] state) {
        PorterDuff.Mode defaultMode = ResourceManager.defaultMode;
        int[] originalState = drawable.getState();
        // Tinting or clearing happens only when mutate returns the same object; otherwise the
        // drawable is left as it is.
        if (drawable.mutate() == drawable) {
            if (drawable instanceof LayerDrawable && drawable.isStateful()) {
                // setState with an unchanged state does nothing, so passing through an empty state
                // forces a stateful LayerDrawable to apply the original state to its layers again.
                drawable.setState(new int[0]);
                drawable.setState(originalState);
            }
            if (tintConfig.hasTintList || tintConfig.hasTintMode) {
                PorterDuffColorFilter tintFilter;
                ColorStateList tint =
                        tintConfig.hasTintList ? tintConfig.tintList : (ColorStateList) null;
                PorterDuff.Mode mode = tintConfig.hasTintMode ? tintConfig.tintMode :
                        ResourceManager.defaultMode;
                // Example: hasTintList false with hasTintMode true leaves tint null, so the filter
                // becomes null; a tint list with no entry matching state yields color 0.
                if (tint != null && mode != null) {
                    int color = tint.getColorForState(state, 0);
                    tintFilter = ResourceManager.porterDuffFilter(color, mode);
                } else {
                    tintFilter = null;
                }
                drawable.setColorFilter(tintFilter);
                return;
            }
            drawable.clearColorFilter();
        }
    }

    public final synchronized Drawable getDrawable(@NonNull Context context, int resId) {
        return resourceManager.getDrawable(context, resId);
    }
}
