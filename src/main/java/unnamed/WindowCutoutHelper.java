/*
 * Writes the given display-cutout mode into the window layout params in place.
 */
package unnamed;

import android.view.WindowManager;

public final class WindowCutoutHelper {
    public static void setCutoutMode(WindowManager.LayoutParams layoutParams, int mode) {
        layoutParams.layoutInDisplayCutoutMode = mode;
    }
}
