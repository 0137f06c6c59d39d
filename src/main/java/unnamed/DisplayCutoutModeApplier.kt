package unnamed

import android.view.WindowManager

// Lets the window extend into the display cutout area on all edges
internal object DisplayCutoutModeApplier {
    /**
     * Overwrites any cutout mode already set on these params; call before the params are applied
     * to the window.
     */
    fun applyCutoutMode(params: WindowManager.LayoutParams) {
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
    }
}
