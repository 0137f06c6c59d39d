/*
 * Draws an analog clock face into a Compose DrawScope: first a stroked circle, then an hour hand
 * and a minute hand, each starting at the centre. The hour and minute are read from the State
 * objects each time the drawer is invoked. Angles are measured clockwise from twelve o'clock, so x
 * uses sin and y subtracts cos.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin
import androidx.compose.runtime.State

internal class ClockHandsDrawer(
    private val strokeWidthDp: Float,
    private val color: Color,
    private val hourState: State<Int>,
    private val minuteState: State<Int>,
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        val stroke = with(drawScope) { strokeWidthDp.dp.toPx() }
        val sizePx = drawScope.size
        val centerX = sizePx.width / 2
        val centerY = sizePx.height / 2
        // Half the stroke is subtracted so the stroke's outer edge stays inside the shorter side;
        // e.g. a 200×300 px canvas with a 10 px stroke gives radius 95.
        val radius = sizePx.minDimension / 2 - stroke / 2
        val center = Offset(centerX, centerY)

        // Draw border circle
        drawScope.drawCircle(
            color = color,
            center = center,
            radius = radius,
            style = Stroke(stroke)
        )

        // Calculate hands rotation
        val currentHour = hourState.value
        val currentMinute = minuteState.value
        // The fractional hour lets the hour hand move between marks: 3:30 gives 3.5.
        val totalMinutesForHour = currentHour + (currentMinute / 60f)

        // Draw hour hand
        val hourHandLength = radius * 0.45
        // Each hour is π/6 rad (30°), so 3.5 gives 105°; an hour such as 15 lands at the same
        // angle as 3 because the angle is periodic.
        val hourAngle = (totalMinutesForHour * PI / 6)
        val hourHandX = (centerX + sin(hourAngle) * hourHandLength).toFloat()
        // Screen y grows downward, so cos is subtracted; at angle 0 the hand points straight up.
        val hourHandY = (centerY - cos(hourAngle) * hourHandLength).toFloat()

        drawScope.drawLine(
            color = color,
            start = center,
            end = Offset(hourHandX, hourHandY),
            strokeWidth = stroke,
            cap = StrokeCap.Round
        )

        // Draw minute hand
        val minuteHandLength = radius * 0.65
        // Each minute is π/30 rad (6°), so 15 minutes points to three o'clock.
        val minuteAngle = (currentMinute * PI / 30)
        val minuteHandX = (centerX + sin(minuteAngle) * minuteHandLength).toFloat()
        val minuteHandY = (centerY - cos(minuteAngle) * minuteHandLength).toFloat()

        drawScope.drawLine(
            color = color,
            start = center,
            end = Offset(minuteHandX, minuteHandY),
            strokeWidth = stroke,
            cap = StrokeCap.Round
        )
    }
}
