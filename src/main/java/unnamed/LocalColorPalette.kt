@file:JvmName("LocalColorPalette")

package unnamed

import androidx.compose.runtime.staticCompositionLocalOf

/** The rally colour palette of the current theme; ComposeFlavorTheme provides it. */
val LocalColorPalette = staticCompositionLocalOf<ThemeColors> {
    error("No colour palette provided: wrap the content in the rally theme")
}
