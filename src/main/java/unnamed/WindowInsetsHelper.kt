package unnamed

import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager

/**
 * Helper class to abstract API-level dependent WindowInsets functionality.
 */
object WindowInsetsHelper {

    /**
     * Gets the usable screen height by calculating the difference between the screen bounds and the system bars.
     */
    fun getUsableHeight(window: Window): Int {
        // Uses currentWindowMetrics, which needs API 30 or later.
        val wm = window.windowManager.currentWindowMetrics
        return with(wm.windowInsets.getInsets(WindowInsets.Type.systemBars())) {
            // Bounds height minus the top and bottom system bar insets. For example, 2400 minus
            // 100 and 150 gives 2150.
            wm.bounds.height() - (top + bottom)
        }
    }

    /**
     * Sets the side fit insets for the window layout parameters.
     */
    fun setFitInsetsSides(layoutParams: WindowManager.LayoutParams, sides: Int) {
        // Sides are WindowInsets.Side bit flags; API 30 or later.
        layoutParams.setFitInsetsSides(sides)
    }

    /**
     * Sets the type fit insets for the window layout parameters.
     */
    fun setFitInsetsTypes(layoutParams: WindowManager.LayoutParams, types: Int) {
        // Types are WindowInsets.Type bit flags; API 30 or later.
        layoutParams.setFitInsetsTypes(types)
    }
}
