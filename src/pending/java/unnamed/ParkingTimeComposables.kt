package unnamed

import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import kotlin.time.Clock
import kotlin.time.ExperimentalTime

/**
 * Shows an editable end time while no adjustment is set; any other state shows a button that
 * reports taps through showTimeAdjusted.
 */
@ExperimentalTime
@Composable
fun showDurationState(
    state: EndTimeAdjustment,
    selectedDateState: Long?,
    duration: Long,
    clock: Clock,
    showTimeAdjusted: () -> Unit,
    modifier: Modifier? = null
) {
    when (state) {
        // The end time is computed from the clock's current epoch millis, so each recomposition
        // passes a fresh current time.
        EndTimeAdjustment.None -> showEndTime(
            duration = duration,
            currentTime = clock.toEpochMillis(),
            modifier = unnamed.ComposeCalls.padding(Modifier, 16f, 0.0f, 2),
        )

        else -> {
            // Taps are forwarded only; the state itself is never changed here.
            Button(
                shape = ShapeFactory.roundedCorner(8),
                contentPadding = PaddingValues2(16f, 12f, 16f, 12f),
                onClick = { showTimeAdjusted() },
                colors = ButtonDefaultsHelper.colors(
                    containerColor = ColorUtils2.buttonBackground
                ),
                content = { DurationContentLambda(selectedDateState, clock, state, 0).invoke(this, currentComposer, 0) }
            )
        }
    }
}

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
            modifier = ContentSizeAnimation.animateContentSize(Modifier, null, 3),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The default None shows the wheel picker; any other adjustment, including null, shows
            // a static icon.
            if (maxAdjustmentMins == EndTimeAdjustment.None) {
                TimeWheelPickers.timeWheelPicker(
                    initialValue = endDateTime,
                    color = LocalColorPalette.current.primary,
                    modifier = unnamed.ComposeCalls.padding(Modifier, 1f, 1f, 7f, 1f),
                )
            } else {
                IconComposables.tintedIcon(
                    painter = PainterResolver.painter(LocalAppIcons.current.endTimeIcon),
                    contentDescription = null,
                    modifier = unnamed.ComposeCalls.padding(Modifier, 0f, 0f, 6f, 0f, 11),
                    tint = LocalColorPalette.current.secondary,
                )
            }
            val style = TextStyleModifiers.adjusted(
                LocalAppTypography.current.label.copy(color = LocalColorPalette.current.primary)
            )
            val context = LocalContext.current
            // Re-formatted only when endDateTime changes; a later currentTime alone does not
            // refresh the label.
            val endTimeLabel = remember(endDateTime) {
                DateLabelFormatter.formatDateLabel(context, endDateTime, currentTime, true)
            }
            Text(
                text = StringResources.formattedStringRes(
                    TimeStringIds.strings_park_by_order_duration_chooser_ends,
                    endTimeLabel
                ),
                style = style,
            )
        }
    }
}
