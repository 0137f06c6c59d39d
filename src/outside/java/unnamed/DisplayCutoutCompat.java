/*
 * Wraps a DisplayCutout and exposes its data behind API-level checks, returning empty defaults on
 * older platforms. Bounding rects and safe insets are read on API 28 and up, waterfall insets on
 * API 30 and up, each through a static helper in a nested class that makes the platform call.
 * Equality and hashing follow the wrapped cutout and tolerate a null one.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.Path;
import android.graphics.Rect;
import android.os.Build;
import android.view.DisplayCutout;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class DisplayCutoutCompat {
    public final DisplayCutout a_5;

    public static final class a {
        public static List<Rect> a(DisplayCutout displayCutout) {
            return displayCutout.getBoundingRects();
        }

        public static int b(DisplayCutout displayCutout) {
            return displayCutout.getSafeInsetBottom();
        }

        public static int c(DisplayCutout displayCutout) {
            return displayCutout.getSafeInsetLeft();
        }

        public static int d(DisplayCutout displayCutout) {
            return displayCutout.getSafeInsetRight();
        }

        public static int e(DisplayCutout displayCutout) {
            return displayCutout.getSafeInsetTop();
        }
    }

    public static final class c {
        public static Path a(DisplayCutout displayCutout) {
            return displayCutout.getCutoutPath();
        }
    }

    public static final class b {
        public static Insets a(DisplayCutout displayCutout) {
            return displayCutout.getWaterfallInsets();
        }
    }

    public DisplayCutoutCompat(DisplayCutout displayCutout) {
        this.a_5 = displayCutout;
    }

    /**
     * Below API 28 this returns the shared empty list, which cannot be modified.
     */
    public List<Rect> a() {
        return Build.VERSION.SDK_INT >= 28 ? a.a(this.a_5) : Collections.EMPTY_LIST;
    }

    /**
     * Safe insets read as 0 below API 28; b, c, d and e return bottom, left, right and top in that
     * order.
     */
    public int b() {
        if (Build.VERSION.SDK_INT >= 28) {
            return a.b(this.a_5);
        }
        return 0;
    }

    public int c() {
        if (Build.VERSION.SDK_INT >= 28) {
            return a.c(this.a_5);
        }
        return 0;
    }

    public int d() {
        if (Build.VERSION.SDK_INT >= 28) {
            return a.d(this.a_5);
        }
        return 0;
    }

    public int e() {
        if (Build.VERSION.SDK_INT >= 28) {
            return a.e(this.a_5);
        }
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // Objects.equals treats two wrappers around null as equal, matching hashCode returning 0
        // for null.
        return Objects.equals(this.a_5, ((DisplayCutoutCompat) obj).a_5);
    }

    /**
     * Below API 30 InsetsValues.EMPTY is returned instead of converting platform Insets.
     */
    public InsetsValues f() {
        return Build.VERSION.SDK_INT >= 30 ? InsetsValues.fromInsets(b.a(this.a_5)) : InsetsValues.EMPTY;
    }

    @Override
    public int hashCode() {
        DisplayCutout displayCutout = this.a_5;
        if (displayCutout == null) {
            return 0;
        }
        return displayCutout.hashCode();
    }

    @Override
    public String toString() {
        return "DisplayCutoutCompat{" + this.a_5 + "}";
    }
}
