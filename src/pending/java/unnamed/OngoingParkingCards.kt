package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlin.time.Clock
import net.quarotro.android.parking.flows.set.ongoingparkings.ongoingcards.container.ParkingCardState

@Composable
internal fun StartStopParkingCard(
    state: ParkingCardState.StartStopParkingCardState,
    clock: Clock,
    onSelect: (ParkingCardState.StartStopParkingCardState) -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Long,
) {
    // The shape is applied before clickable, so the 16-sized shape is set before the click
    // handling on the full-width card.
    ContentSurface(
        modifier = applyShape(
            modifier.fillMaxWidth(),
            ShapeFactory(16),
        ).clickable(onClick = { onSelect(state) }),
        color = CardsSpacingFactory.colors(backgroundColor),
    ) {
        OngoingParkingCardContent(
            state = state,
            clock = clock,
        )
    }
}
