package unnamed

import androidx.compose.ui.graphics.Color

/**
 * The loader colours of the rally palette (ThemeColors.loader).
 */
data class ProgressColorScheme(
    val onSurface: Color,
    val secondary: Color,
)
