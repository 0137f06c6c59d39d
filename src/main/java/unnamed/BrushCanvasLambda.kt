/*
 * A function object used as a draw block. Each call rebuilds its size-dependent geometry from the
 * given DrawScope and strokes one circle with a diagonal gradient, turned by the current State
 * value.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.runtime.State

/**
 * Draws a gradient ring, rotated by [progress] degrees around the canvas center.
 */
public class BrushCanvasLambda(
    public val startColor: Color,
    public val endColor: Color,
    public val progress: State<Float>,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        scope.apply {
            val strokeWidthPx = 15f
            val canvasSize = scope.size
            // Subtracting half the stroke keeps the stroke inside the canvas: a 200×100 canvas
            // gives 100/2 − 7.5 = 42.5 px, so the outer edge reaches 50.
            val radius = canvasSize.minDimension / 2f - strokeWidthPx / 2f
            val calculatedCenter = Offset(
                x = canvasSize.width / 2f,
                y = canvasSize.height / 2f
            )
            // The gradient spans the full top-left to bottom-right diagonal, so rotating the
            // circle visibly turns its colours.
            val brush = Brush.linearGradient(
                listOf(startColor, endColor),
                Offset.Zero,
                Offset(
                    canvasSize.width,
                    canvasSize.height
                )
            )
            // DrawScope.center is the same point as calculatedCenter, so the ring spins in place.
            rotate(degrees = progress.value, pivot = center) {
                drawCircle(
                    brush = brush,
                    radius = radius,
                    center = calculatedCenter,
                    style = Stroke(width = strokeWidthPx),
                )
            }
        }
    }
}
