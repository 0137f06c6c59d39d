package unnamed

import android.view.View
import android.view.Window
import androidx.core.view.WindowCompat

/**
 * Keeps the status and navigation bar icons readable on the theme's background: dark icons on a
 * light theme, light icons on a dark one. Without a window (no activity or dialog found) it does
 * nothing.
 */
class SystemBarsController(private val window: Window?, private val view: View) {
    fun setDarkMode(isDarkMode: Boolean) {
        val window = window ?: return
        val controller = WindowCompat.getInsetsController(window, view)
        controller.isAppearanceLightStatusBars = !isDarkMode
        controller.isAppearanceLightNavigationBars = !isDarkMode
    }
}
