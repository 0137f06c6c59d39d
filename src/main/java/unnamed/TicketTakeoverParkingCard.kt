package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import net.quarotro.android.parking.flows.set.ongoingparkings.ongoingcards.container.ParkingCardState

/**
 * The whole card is one click target that reports only state.parkingId to onSelect. containerColor
 * defaults to the surface color of ContentColorLocal.
 */
@Composable
fun TicketTakeoverParkingCard(
    state: ParkingCardState.TicketTakeoverParkingCardState,
    onSelect: (ticketId: Long) -> Unit,
    modifier: Modifier = Modifier,
    containerColor: Color = LocalColorPalette.current.surface,
) {
    Surface(
        modifier = modifier.fillMaxWidth(1.0f).clip(RoundedCornerShape(16.dp))
            .clickable(onClick = { onSelect(state.parkingId) }),
        color = containerColor,
        content = { TicketTakeoverCardContent(state) },
    )
}

/**
 * The ticket takeover card's content (declared nowhere; written as the tap access card's): the
 * area's name, with no progress or end time.
 */
@Composable
fun TicketTakeoverCardContent(state: ParkingCardState.TicketTakeoverParkingCardState) {
    TextComposable(
        text = state.areaName,
        color = LocalColorPalette.current.textPrimary,
        style = LocalAppTypography.current.body,
        modifier = Modifier.padding(AppDimensions.spacing.medium),
    )
}
