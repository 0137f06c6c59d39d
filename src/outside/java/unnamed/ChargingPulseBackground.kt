package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.withTransform

/**
 * Draws a gradient ring, rotated by the animated progress value.
 */
class ChargingPulseBackground(
  val startColor: Color,
  val endColor: Color,
  val progress: MutableBooleanState2,
) : (DrawScope) -> Unit {
  override fun invoke(drawScope: DrawScope) {
    // Radius is half the smaller side minus half the 8px stroke, so the stroke stays inside the
    // bounds; a 100x80 area gives 36.
    val radius = drawScope.size.minDimension / 2 - 8f / 2
    val ringCenter = Offset(drawScope.size.width / 2, drawScope.size.height / 2)
    val width = drawScope.size.width
    val height = drawScope.size.height
    // The gradient runs corner to corner of the draw area, so rotating it makes the colour sweep
    // around the ring.
    val gradient = Brush.linearGradient(
      colors = listOf(startColor, endColor),
      start = Offset.Zero,
      end = Offset(
        x = width,
        y = height,
      ),
    )
    // The state value is used directly as degrees of rotation.
    val rotation = progress.value

    with(drawScope) {
      // As we both draw the gradient and rotate it, we need to avoid affecting the DrawScope state
      withTransform({
        // Rotation pivots on the draw area centre, which is also the ring centre, so the ring
        // spins in place.
        rotate(degrees = rotation, pivot = this.center)
      }) {
        drawCircle(brush = gradient, radius = radius, center = ringCenter, style = Stroke(width = 8f))
      }
    }
  }
}
