package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import net.quarotro.android.parking.flows.set.ongoingparkings.ongoingcards.container.ParkingCardState

/**
 * The whole card is one click target that reports only state.ticketId to onSelect. containerColor
 * defaults to the surface color of ContentColorLocal.
 */
@Composable
fun TicketTakeoverParkingCard(
    state: ParkingCardState.TicketTakeoverParkingCard,
    onSelect: (ticketId: Long) -> Unit,
    modifier: Modifier = Modifier,
    containerColor: Color = ContentColorLocal.current.surface,
) {
    ContentSurface(
        modifier = no3.a(t8h.d(modifier, 1.0f), ShapeFactory.only(16))
            .bgClickableMod(onClicked = { onSelect(state.ticketId) }),
        colors = surfaceColors(containerColor),
        content = TicketTakeoverCardContent,
    )
}
