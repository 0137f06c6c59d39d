/*
 * Draws a spinner ring as an 8px stroked circle filled with a linear gradient from startColor to
 * endColor. The ring is rotated about the canvas centre by the current value of alphaAnimation.
 * Because that state is read inside the draw call, changes to it redraw the ring. The rotation is
 * wrapped in save and restore so it does not leak into later drawing.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

class SpinnerCanvasDrawer(
        val startColor: Color,
        val endColor: Color,
        alphaAnimation: State<Float>
) : Function1<DrawScope, Unit> {
    val alphaAnimation: State<Float> = alphaAnimation

    override fun invoke(drawArc: DrawScope) {
        val strokeWidth = 8.0f
        // Insetting by half the stroke keeps the ring inside the shorter side. For example, 100x80
        // gives 80/2 - 4 = 36, and the stroke's outer edge lands exactly at 40.
        val radius = drawArc.size.minDimension / 2 - strokeWidth / 2

        // Center of the canvas
        val x = drawArc.size.width / 2
        val y = drawArc.size.height / 2
        // The halved size, so 100x80 becomes the centre (50, 40).
        val offset = Offset(x, y)

        val colors = listOf(startColor, endColor)

        val width = drawArc.size.width
        val height = drawArc.size.height
        val end = Offset(width, height)
        // The gradient runs along the full diagonal, from the top-left corner to the bottom-right
        // corner.
        val gradient = Brush.linearGradient(colors, Offset.Zero, end)

        // The animated value is used directly as the rotation angle in degrees.
        val rotation = alphaAnimation.value
        val pivot = drawArc.center
        val drawContext = drawArc.drawContext
        val previousSize = drawContext.size
        drawContext.canvas.save()
        try {
            drawContext.transform.rotate(rotation, pivot)
            drawArc.drawCircle(gradient, radius, offset, style = Stroke(width = 8.0f))
        } finally {
            // Runs even if drawing throws, undoing the rotation; the size is then put back for the
            // rest of the scope.
            drawContext.canvas.restore()
            drawContext.size = previousSize
        }
    }
}
