package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate

/**
 * Draws a circle stroked with a diagonal linear gradient and rotates it around the canvas center
 * by the current progress value.
 *
 * @param startColor The starting color of the gradient.
 * @param endColor The ending color of the gradient.
 * @param progress A State object that holds the current rotation in degrees.
 */
class GradientCanvasDrawer(
    private val startColor: Color,
    private val endColor: Color,
    private val progress: State<Float>,
) : Function1<DrawScope, Unit> {

    /**
     * This is the main drawing function, invoked by the Canvas composable.
     *
     * @param drawScope The receiver for all Canvas drawing operations.
     */
    override fun invoke(drawScope: DrawScope) {
        // Fixed width in pixels; the radius below subtracts half of it so a square 200 canvas
        // gives radius 96.
        val strokeWidth = 8f

        // The radius is reduced by half the stroke so the stroke stays inside the canvas.
        val radius = drawScope.size.minDimension / 2 - strokeWidth / 2
        // Same point as drawScope.center, so the rotation pivots on the circle's own center and
        // only the gradient appears to turn.
        val circleCenter = Offset(drawScope.size.width / 2, drawScope.size.height / 2)

        // Create a linear gradient that runs diagonally across the whole canvas.
        val brush = Brush.linearGradient(
            colors = listOf(startColor, endColor),
            start = Offset.Zero,
            end = Offset(drawScope.size.width, drawScope.size.height)
        )

        // Rotate the drawing around the canvas center by the progress value.
        drawScope.rotate(degrees = progress.value, pivot = drawScope.center) {
            // The brush spans the whole canvas diagonal, so rotating the circle shifts which
            // colour sits where along the stroke.
            drawCircle(
                brush = brush,
                radius = radius,
                center = circleCenter,
                style = Stroke(width = strokeWidth)
            )
        }
    }
}
