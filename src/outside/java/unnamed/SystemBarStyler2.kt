/*
 * Lays the window out edge to edge and colours its system bars. applySystemBarStyles turns off
 * decor fitting so content runs under the bars, and takes each bar colour from its style using the
 * matching inverted flag. Status bar contrast enforcement is always off; navigation bar contrast
 * is enforced only when that style's nightMode is 0.
 */
package unnamed

import android.view.View
import android.view.Window
import androidx.core.view.WindowInsetsControllerCompat

public open class SystemBarStyler2 : FullscreenWindowStyle() {

    override fun applySystemBarStyles(
        statusBarStyle: SystemBarStyle,
        navigationBarStyle: SystemBarStyle,
        window: Window,
        view: View,
        statusBarIsInverted: Boolean,
        navigationBarIsInverted: Boolean
    ) {
        @Suppress("DEPRECATION")
        WindowHelper.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = statusBarStyle.barColor(statusBarIsInverted)
        window.navigationBarColor = navigationBarStyle.barColor(navigationBarIsInverted)
        window.isStatusBarContrastEnforced = false
        window.isNavigationBarContrastEnforced = navigationBarStyle.nightMode == 0
        WindowInsetsControllerCompat(window, view).run {
            e(!statusBarIsInverted)
            d(!navigationBarIsInverted)
        }
    }
}
