/*
 * Callable that applies BarColorPalette.Default's color to both the status bar and the navigation
 * bar. Both bars use the same SystemUiControllerKt.b transform and the same dark-icon setting.
 */
package unnamed

import com.google.accompanist.systemuicontroller.SystemUiControllerKt

/**
 * Applies the default bar color to the status and navigation bars, tinting the icons as requested.
 */
class SystemBarsColorAction(
    systemUiController: AndroidSystemBarsController,
    val useDarkIcons: Boolean,
) : () -> Unit {
    /**
     * Stores the AndroidSystemBarsController that was passed in, typed as SystemBarsController.
     */
    val systemUiController: SystemBarsController = systemUiController

    override fun invoke() {
        val color = BarColorPalette.Default.color()
        // Read once so that both bars get the same transform.
        val transformColorForLightContent = SystemUiControllerKt.b
        systemUiController.setStatusBarColor(
            color = color,
            transformColorForLightContent = transformColorForLightContent,
            darkIcons = useDarkIcons
        )
        systemUiController.setNavigationBarColor(
            color = color,
            transformColorForLightContent = transformColorForLightContent,
            darkIcons = useDarkIcons
        )
    }
}
