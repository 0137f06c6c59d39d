package unnamed

import androidx.compose.ui.graphics.Color

/**
 * The four colors used to draw a switch.
 */
data class SwitchColors(
    val indicator: Color,
    val onSurfaceVariant: Color,
    val primary: Color,
    val surfaceContainer: Color,
)
