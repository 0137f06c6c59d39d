/*
 * Draws a circle in the given color, with a radius of half the drawing area's width.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

internal class CanvasDrawLambda(val color: Color) : Function1<DrawScope, Unit> {

    override fun invoke(scope: DrawScope) {
        val radius = scope.size.width / 2
        scope.drawCircle(color = color, radius = radius)
    }
}
