package unnamed

import androidx.compose.runtime.staticCompositionLocalOf

/** Whether the rally theme draws in dark mode; ComposeFlavorTheme provides it, light by default. */
val LocalDarkTheme = staticCompositionLocalOf { false }
