package unnamed

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.ui.graphics.drawscope.DrawScope

class SpinnerCanvasDrawer(
        val startColor: Long,
        val endColor: Long,
        alphaAnimation: InfiniteTransition.TransitionAnimationState<*, *>
) : Function1<DrawScope, Unit> {
    val alphaAnimation: ValueState = alphaAnimation

    /**
     * Draws a circular gradient stroke rotated by the current animation value, which turns the
     * gradient around the centre each frame.
     */
    override fun invoke(drawArc: DrawScope) {
        val strokeWidth = 8.0f
        // Subtracting half the stroke width keeps the 8px ring inside the canvas; a 100x80 canvas
        // gives radius 40 - 4 = 36.
        val radius = SizeUtils.minDimension(drawArc.size()) / 2 - strokeWidth / 2

        // Center of the canvas, packed as x in the high and y in the low 32 bits
        val x = Float.fromBits((drawArc.size() shr 32).toInt()) / 2
        val y = Float.fromBits((drawArc.size() and 0xffffffffL).toInt()) / 2
        // Repacks the halved size the same way, so 100x80 becomes the centre (50, 40).
        val offset = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

        val colors = listOf(ColorUtils2(startColor), ColorUtils2(endColor))

        val width = Float.fromBits((drawArc.size() shr 32).toInt())
        val height = Float.fromBits((drawArc.size() and 0xffffffffL).toInt())
        // The gradient runs from the top-left corner to the bottom-right corner of the canvas.
        val end = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
        val gradient = GradientBrush(0L, colors, end)

        val rotation = (alphaAnimation.value as Number).toFloat()
        val pivot = drawArc.center()
        val drawContext = drawArc.drawContext()
        val previousSize = drawContext.size()
        drawContext.canvas().save()
        try {
            drawContext.transform().rotate(rotation, pivot)
            drawArc.drawCircle(gradient, radius, offset, Stroke(8.0f, 0.0f, 0, 0, 30))
        } finally {
            // Restores the canvas and size in finally so the rotation never leaks into later
            // drawing, even when drawing throws.
            DrawContextUtils.restore(drawContext, previousSize)
        }
    }
}
