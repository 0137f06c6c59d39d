/*
 * Snapshot of display density, font scale, dark mode and accessibility flags; only the
 * device-stable density and the density scale may be null.
 */
package unnamed

data class AccessibilityInformation(
    val densityDeviceStable: Long?,
    val densityScale: Double?,
    val density: Double,
    val densityDpi: Long,
    val fontScale: Double,
    val isDarkMode: Boolean,
    val isAccessibilityEnabled: Boolean,
    val isTouchExplorationEnabled: Boolean,
)
