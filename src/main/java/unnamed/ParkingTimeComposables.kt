// The end-time label of the park-by-order extend choosers (time-based and policy). The
// clock face is timeWheelPicker (TimeWheelPickers.kt; its parameter is timeMillis); the static icon is
// the icon set's timeIcon (the set has no endTimeIcon); IconComposables.tintedIcon, PainterResolver, ContentSizeAnimation
// and StringResources.formattedStringRes are Compose's Icon, painterResource, animateContentSize and stringResource;
// TextStyleModifiers.adjusted is declared nowhere and the label style stands as it is. showDurationState, which nothing
// calls, stands in src/outside/java/unnamed/ParkingTimeComposables.2.kt.
package unnamed

import androidx.compose.animation.animateContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
fun showEndTime(
    duration: Long,
    currentTime: Long,
    modifier: Modifier?,
    maxAdjustmentMins: EndTimeAdjustment? = EndTimeAdjustment.None,
) {
    // Keyed only on duration, so a newer currentTime does not move the end time. For example,
    // start 1,000 with duration 600 stays 1,600 until the duration changes.
    val endDateTime = remember(duration) { currentTime + duration }
    showEndTimeLabel(endDateTime, currentTime, modifier, maxAdjustmentMins)
}

@Composable
fun showEndTimeLabel(
    endDateTime: Long,
    currentTime: Long,
    modifier: Modifier? = null,
    maxAdjustmentMins: EndTimeAdjustment? = EndTimeAdjustment.None,
) {
    Box(
        modifier = modifier ?: Modifier,
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier.animateContentSize(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The default None shows the wheel picker; any other adjustment, including null, shows
            // a static icon.
            if (maxAdjustmentMins == EndTimeAdjustment.None) {
                timeWheelPicker(
                    timeMillis = endDateTime,
                    color = LocalColorPalette.current.primary,
                    modifier = Modifier.padding(1.dp, 1.dp, 7.dp, 1.dp),
                )
            } else {
                Icon(
                    painter = painterResource(LocalAppIcons.current.timeIcon),
                    contentDescription = null,
                    modifier = Modifier.padding(end = 6.dp),
                    tint = LocalColorPalette.current.secondary,
                )
            }
            val style = LocalAppTypography.current.label.copy(color = LocalColorPalette.current.primary)
            val context = LocalContext.current
            // Re-formatted only when endDateTime changes; a later currentTime alone does not
            // refresh the label.
            val endTimeLabel = remember(endDateTime) {
                DateLabelFormatter.formatDateLabel(context, endDateTime, currentTime, true)
            }
            Text(
                text = stringResource(
                    StringResourceIds4.strings_park_by_order_duration_chooser_ends,
                    endTimeLabel
                ),
                style = style,
            )
        }
    }
}
