package unnamed

import androidx.compose.ui.graphics.Color

/**
 * The scrim colour of the rally palette (ThemeColors.scrim).
 */
data class OnSurfaceScrimColor(
    val onSurface: Color,
)
