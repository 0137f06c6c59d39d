/*
 * Draws a small clock face for a moment in time. timeWheelPicker turns epoch millis into hour and
 * minute through ParkingOrderEvent.toCalendar. It then passes them to timeWheelContent, which
 * animates both numbers and draws them on a square Canvas of sizeDp through a remembered
 * ClockHandsDrawer.
 */
package unnamed

import androidx.compose.animation.core.animateIntAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import java.util.Calendar

@Composable
fun timeWheelPicker(
    timeMillis: Long,
    modifier: Modifier = Modifier,
    sizeDp: Float = 22f,
    strokeWidthDp: Float = 1.5f,
    color: Color = LocalColorPalette.current.contentColor,
) {
    // Keyed on timeMillis, so the calendar conversion runs again only when the input time changes.
    val (hour, minute) = remember(timeMillis) {
        val calendar = ParkingOrderEvent.toCalendar(timeMillis)
        calendar.get(Calendar.HOUR_OF_DAY) to calendar.get(Calendar.MINUTE)
    }
    timeWheelContent(
        hour,
        minute,
        modifier,
        sizeDp,
        strokeWidthDp,
        color,
    )
}

@Composable
fun timeWheelContent(
    hour: Int,
    minute: Int,
    modifier: Modifier,
    sizeDp: Float,
    strokeWidthDp: Float,
    color: Color,
) {
    val animatedHour = animateIntAsState(hour)
    val animatedMinute = animateIntAsState(minute)
    val contentModifier = modifier.size(sizeDp.dp)
    // Keyed on the animated State holders rather than on their current values, so the drawer is
    // rebuilt only when a holder, the stroke or the colour changes.
    val drawScope = remember(
        animatedHour,
        animatedMinute,
        strokeWidthDp,
        color,
    ) {
        ClockHandsDrawer(strokeWidthDp, color, animatedHour, animatedMinute)
    }
    Canvas(
        modifier = contentModifier,
        onDraw = drawScope,
    )
}
