/*
 * Draw callback that fills the whole draw area with a rounded rectangle in the given color, with
 * the corner radius taken from HandleDimens.
 */
package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class CanvasDrawer(val color: Color) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        // Converting dp to pixels needs a density, which the DrawScope supplies, hence
        // with(scope).
        val radius = with(scope) { HandleDimens.cornerRadius.toPx() }
        scope.drawRoundRect(
            color = color,
            cornerRadius = CornerRadius(radius, radius)
        )
    }
}
