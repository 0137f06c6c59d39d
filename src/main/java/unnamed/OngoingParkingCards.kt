package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlin.time.Clock
import net.quarotro.android.R
import net.quarotro.android.parking.flows.set.ongoingparkings.ongoingcards.container.ParkingCardState

@Composable
internal fun StartStopParkingCard(
    state: ParkingCardState.StartStopParkingCardState,
    clock: Clock,
    onSelect: (Long) -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color,
) {
    // The shape is applied before clickable, so the 16-sized shape is set before the click
    // handling on the full-width card.
    Surface(
        modifier = modifier.fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .clickable(onClick = { onSelect(state.parkingId) }),
        color = backgroundColor,
    ) {
        OngoingParkingCardContent(
            state = state,
            clock = clock,
        )
    }
}

/**
 * The start/stop card's content (declared nowhere in the tree; written as the set end time card's
 * OngoingCardContent without its progress, the start/stop state having none): the one-session
 * title, the parking's end time (when it has one) and the card's chevron.
 */
@Composable
internal fun OngoingParkingCardContent(state: ParkingCardState.StartStopParkingCardState, clock: Clock) {
    Row(
        modifier = Modifier.padding(12.dp).padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column {
            Text(
                text = stringResource(R.string.ongoing_session_1_session),
                style = LocalAppTypography.current.bodyEmphasisMedium,
            )
            // A parking started without an end time carries 0 (the network Parking's default for a missing "end", as
            // the ongoing page's isEndTimeSet reads it): it has no end time line.
            if (state.endTime != 0L) {
                Spacer(Modifier.height(4.dp))
                val context = LocalContext.current
                val nowMillis = clock.toEpochMillis()
                val formattedEnd = remember(state.endTime) {
                    DateLabelFormatter.formatDateLabel(context, state.endTime, nowMillis, appendTomorrow = true)
                }
                Text(
                    text = stringResource(R.string.ongoing_parking_end_time, formattedEnd),
                    style = LocalAppTypography.current.bodyMedium,
                    color = LocalColorPalette.current.secondaryText,
                )
            }
        }
        Spacer(Modifier.weight(1f))
        Icon(
            painter = painterResource(LocalRallyIcons.current.chevronRightIcon),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = LocalColorPalette.current.icon,
        )
    }
}
