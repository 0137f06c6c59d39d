/*
 * Draws one frame of a circular spinner: an arrowhead on a circle followed by a 75 degree arc.
 * drawSpinnerArc chooses the phase from angle. The arrow fades in, then is drawn solid, then fades
 * out. Every phase ends in drawArrowArc, which builds the path and strokes it with the given
 * brush.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

// Gradient goes from transparent to the arc colour.
fun drawFadingInArrow(drawScope: DrawScope, radius: Float, angle: Float, alpha: Float, color: Color) {
    val arcColor = color.copy(alpha = alpha)
    // Sweep gradient stops are fractions of a full turn around the draw area's centre, so the fade
    // depends on the canvas angle, not on where the arc is.
    val brush = Brush.sweepGradient(
        0.0f to Color.Transparent,
        0.3f to Color.Transparent,
        0.5f to arcColor,
        1.0f to arcColor,
    )
    drawArrowArc(drawScope, brush, angle, radius)
}

// Gradient goes from the arc colour to transparent.
fun drawFadingOutArrow(drawScope: DrawScope, radius: Float, angle: Float, alpha: Float, color: Color) {
    val arcColor = color.copy(alpha = alpha)
    val brush = Brush.sweepGradient(
        0.0f to arcColor,
        0.3f to arcColor,
        0.5f to Color.Transparent,
        1.0f to Color.Transparent,
    )
    drawArrowArc(drawScope, brush, angle, radius)
}

fun drawSpinnerArc(drawScope: DrawScope, alpha: Float, angle: Float, radius: Float, color: Color) {
    // Rotates the canvas, and with it the brush, 120 degrees about the centre.
    drawScope.rotate(120.0f) {
        // Phases: up to 180 fades in, up to 290 is solid, beyond that fades out.
        if (angle <= 180.0f) {
            drawFadingInArrow(drawScope, radius, angle, alpha, color)
        } else if (angle <= 270 + 20.0f) {
            drawArrowArc(drawScope, SolidColor(color.copy(alpha = alpha)), angle, radius)
        } else {
            drawScope.rotate(-70.0f) {
                // Under the extra -70 rotation the angle is raised by 70. For angle 300 the arc is
                // drawn at 370 with a net canvas turn of 50 degrees.
                drawFadingOutArrow(drawScope, radius, angle + 90 - 20.0f, alpha, color)
            }
        }
    }
}

// Draws an arrow head on the circle at the given angle, followed by a 75 degree arc.
fun drawArrowArc(drawScope: DrawScope, brush: Brush, angle: Float, radius: Float) {
    // Stroke width and head size scale with radius. At radius 100 the stroke is 3 wide and each
    // head arm is 10 long.
    val stroke = Stroke(width = 0.03f * radius, cap = StrokeCap.Round)
    val center = drawScope.center
    // The tip sits at angle+90 degrees, converted to radians. For angle 0 that is straight below
    // the centre, since y grows downward.
    val tipAngle = (angle + 90.0f) * PI / 180
    val tip = center + Offset(cos(tipAngle).toFloat() * radius, sin(tipAngle).toFloat() * radius)
    val path = Path()
    // The arms point at angle-45 and angle+45 from the tip. The path runs from the left arm end to
    // the tip, then to the right arm end.
    val leftAngle = (angle + -45.0f) * PI / 180
    val headLength = 0.1f * radius
    path.moveTo(cos(leftAngle).toFloat() * headLength + tip.x, sin(leftAngle).toFloat() * headLength + tip.y)
    path.lineTo(tip.x, tip.y)
    val rightAngle = (angle + 45.0f) * PI / 180
    path.lineTo(cos(rightAngle).toFloat() * headLength + tip.x, sin(rightAngle).toFloat() * headLength + tip.y)
    // The arc runs from angle+15 to angle+90 and so ends at the tip angle. forceMoveTo true starts
    // a new contour, so no line joins the head to the arc.
    path.arcTo(Rect(drawScope.center, radius), angle + 15.0f, 75.0f, true)
    drawScope.drawPath(path, brush, style = stroke)
}
