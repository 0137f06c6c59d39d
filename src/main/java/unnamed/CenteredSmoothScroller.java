/*
 * A LinearSmoothScroller that changes only the scroll speed, tying it to the screen's density.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class CenteredSmoothScroller extends LinearSmoothScroller {
    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Time per pixel in milliseconds: at 400 dpi this is 0.25.
        return 100.0F / displayMetrics.densityDpi;
    }

    public CenteredSmoothScroller(Context context) {
        super(context);
    }
}
