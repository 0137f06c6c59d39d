package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import net.quarotro.android.parking.flows.set.ongoingparkings.ongoingcards.container.ParkingCardState

@Composable
@ExperimentalTime
fun OngoingParkingCards(
    state: ParkingCardState.EndTimeParkingCardState,
    clock: Clock,
    onSelect: (ParkingCardState.EndTimeParkingCardState) -> Unit,
    modifier: Modifier = Modifier,
    color: Long,
) {
    // The whole card is clickable and reports its own state back to the caller.
    Surface(
        color = CardsSpacingFactory.colors(color),
        modifier = modifier
            .fillParentMaxWidth(1f)
            .clip(ShapeFactory.roundedCorners(16))
            .clickable(onClick = { onSelect(state) })
    ) {
        OngoingCardContent(state, clock)
    }
}
