/*
 * Immutable holder for the four colors a full-screen popup draws with.
 */
package unnamed

import androidx.compose.ui.graphics.Color

data class FullScreenPopupColors(
    val error: Color,
    val onSurface: Color,
    val primary: Color,
    val surfaceBright: Color
)
