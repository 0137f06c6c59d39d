package unnamed

import androidx.compose.ui.graphics.Color

/**
 * The list item colours of the rally palette (ThemeColors.listItem), in the order the palettes
 * pass them.
 */
data class TextColorScheme(
    val charging: Color,
    val divider: Color,
    val error: Color,
    val info: Color,
    val onCharging: Color,
    val onError: Color,
    val onInfo: Color,
    val onParking: Color,
    val onSuccess: Color,
    val onSurface: Color,
    val onSurfaceVariant: Color,
    val parking: Color,
    val primary: Color,
    val success: Color,
    val surfaceContainer: Color,
    val surface: Color,
)
