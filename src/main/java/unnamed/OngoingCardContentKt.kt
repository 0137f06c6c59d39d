/*
 * Renders a bucket parking card. Before its start time, it shows a clickable label with the
 * formatted start time. Once it has started, it shows a progress card labelled with the formatted
 * end time. In both branches a click passes the current state to onSelect.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import net.quarotro.android.parking.flows.set.ongoingparkings.ongoingcards.container.ParkingCardState.BucketParkingCardState

@Composable
 fun OngoingCardContent(
    state: BucketParkingCardState,
    currentDateTimeMs: Long,
    onSelect: (BucketParkingCardState) -> Unit,
    modifier: Modifier = Modifier,
    timeColor: Color
) {
    // This is the Context handed to the date formatter, not a format string.
    val timeLabelFormat = LocalContext.current
    @Composable
    fun formatDateTime(timestamp: Long) = remember(timestamp) {
        DateLabelFormatter.formatDateLabel(
            timeLabelFormat,
            timestamp,
            currentDateTimeMs,
            appendTomorrow = true
        )
    }
    // The comparison is strict, so a start time equal to the current time counts as started and
    // shows the progress card.
    if (state.startTime > currentDateTimeMs) {
        ClickableText(
            text = formatDateTime(state.startTime),
            onClick = remember(state, onSelect) {
                { onSelect(state) }
            },
            modifier = modifier,
            color = timeColor
        )
    } else {
        DateRangeCard(
            progress = state.progress,
            startText = formatDateTime(state.endTime),
            onClick = remember(state, onSelect) {
                { onSelect(state) }
            },
            modifier = modifier,
            progressColor = timeColor
        )
    }
}
