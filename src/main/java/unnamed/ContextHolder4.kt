package unnamed

import android.content.Context
import android.content.res.Configuration
import android.util.DisplayMetrics
import android.view.accessibility.AccessibilityManager

/**
 * Holds one AppContext for whoever is given this holder, and reads the display and accessibility
 * settings the start-up reports.
 */
class ContextHolder4(
    val context: AppContext,
) {
    /**
     * The settings as they are at the time of the call. The density scale is the current density
     * over the device's stable one, so it shows a changed display size.
     */
    fun getSnapshot(): AccessibilityInformation {
        val displayMetrics = context.resources.displayMetrics
        val configuration = context.resources.configuration
        val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        val stableDensity = DisplayMetrics.DENSITY_DEVICE_STABLE
        return AccessibilityInformation(
            densityDeviceStable = stableDensity.toLong(),
            densityScale = displayMetrics.densityDpi.toDouble() / stableDensity,
            density = displayMetrics.density.toDouble(),
            densityDpi = displayMetrics.densityDpi.toLong(),
            fontScale = configuration.fontScale.toDouble(),
            isDarkMode = (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES,
            isAccessibilityEnabled = accessibilityManager.isEnabled,
            isTouchExplorationEnabled = accessibilityManager.isTouchExplorationEnabled,
        )
    }
}
