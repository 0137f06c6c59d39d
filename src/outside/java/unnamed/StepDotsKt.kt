package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.rotate
import kotlin.math.cos
import kotlin.math.sin

/**
 * Draws a dot at every step around the knob, starting from the state's start angle.
 */
fun KnobScope.drawStepDots(state: KnobOption) {
    val color = ColorUtils2.withAlpha(0.2f, ColorUtils2.baseColor)

    // The dot is a fifth of the stroke width, so it always fits inside the stroke ring.
    val dotRadius = strokeWidth / 5

    // Dots sit in the middle of the stroke
    val midRadius = outerRadius - strokeWidth / 2
    val centerOffset = center

    // Subtracting 90 degrees moves angle zero from the positive x-axis to twelve o'clock, so the
    // dots start at the state's start angle measured from the top.
    rotate(degrees = state.startAngle - 90f, pivot = centerOffset) {

        // With a step of 30, 360/30 gives 12, and the range 0..12 draws 13 dots, the last one at
        // 360 degrees landing on top of the first.
        val nbrSteps = (360 / state.step).toInt()
        (0..nbrSteps).forEach {
            val stepDegrees = (state.step) * it
            val dotC = Offset(
                cos(Math.toRadians(stepDegrees.toDouble())).toFloat() * midRadius,
                midRadius * sin(Math.toRadians(stepDegrees.toDouble())).toFloat()
            )

            drawCircle(
                color = color,
                radius = dotRadius,
                center = dotC + centerOffset,
            )
        }
    }
}
