/*
 * Holds stroke width, color and top/bottom edge-line flags; the bottom line is drawn by default.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

data class ScrollLinesEdgesParam(
    val strokeWidth: Dp,
    val color: Color,
    val drawTopLine: Boolean,
    val drawBottomLine: Boolean = true,
)
