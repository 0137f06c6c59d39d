/*
 * Provides a deprecated composable that colors the system bars of the window hosting the current
 * view, then applies the theme to its content. It also provides two color schemes. The controller
 * and the reset action are remembered, so they are rebuilt only when the view, window or
 * navigationBarOnly changes.
 */
package unnamed

import android.app.Activity
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView

object RallyTheme {

    @Deprecated(message = "Use RallyTheme")
    @JvmStatic
    @Composable
    fun SystemBarsTheme(navigationBarOnly: Boolean, content: @Composable () -> Unit) {

        // If the view's parent provides a dialog window, that window is used; otherwise the window
        // of the nearest enclosing activity is used.
        val view = LocalView.current
        // Outside a dialog the window of the hosting activity is used.
        val window = (view.parent as? DialogWindowProvider)?.window ?: run {
            var context = view.context
            // Context wrappers are unwrapped through baseContext until an Activity is found. If
            // the chain ends at a context that is neither an Activity nor a wrapper, window
            // becomes null.
            while (context !is Activity && context is ContextWrapper) {
                context = context.baseContext
            }
            (context as? Activity)?.window
        }
        val systemUiController = remember(view, window) {
            SystemUiController(window, view)
        }

        val resetEffectContext: () -> Unit =
            remember(systemUiController, navigationBarOnly) {
                {
                    systemUiController.setSystemBarsColor(
                        navigationBarsDark = navigationBarOnly,
                        systemBarsDark = false,
                    )
                }
            }

        // SideEffect runs after every successful composition, so the bar colors are applied again
        // on each recomposition, not only the first.
        SideEffect(resetEffectContext)

        // Content is themed with themeColors, not rallyColors.
        ClearEvent(
            themeColors,
            RallyTypography(androidx.compose.ui.text.font.d.b),
            null,
            content
        )
    }

    @JvmField
    val themeColors: RallyColorScheme = createColorScheme(
        ColorTokens.outline,
        ColorTokens.outline,
        ColorTokens.background,
        ColorTokens.background,
        ColorTokens.onError,
        AppColors2.white,
        AppColors2.contentColor,
        AppColors2.contentColor,
    )

    /**
     * Unlike themeColors, this scheme is built with named fields. secondary and secondaryVariant
     * use the same literal color, and isDark is false.
     */
    val rallyColors: RallyColorScheme = RallyColorScheme(
        primary = ColorTokens.outline,
        primaryVariant = ColorTokens.outline,
        secondary = Color4(4278442694L),
        secondaryVariant = Color4(4278442694L),
        onSecondary = ColorTokens.onPrimary,
        error = ColorTokens.primaryVariant,
        onError = ColorTokens.onError,
        dialogFontDefault = AppColors2.white,
        appBackground = ColorUtils2.b,
        surfaceColor = AppColors2.white,
        hoverColor = AppColors2.white,
        actionTextColor = ColorUtils2.b,
        isDark = false
    )

}
