package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.quarotro.android.parking.flows.set.ongoingparkings.ongoingcards.container.ParkingCardState

@Composable
fun OngoingCardsContainer(
    state: ParkingCardState.AnprParkingCardState,
    onSelect: (ParkingCardState.AnprParkingCardState) -> Unit,
    modifier: Modifier = Modifier,
    index: Long,
) {
    // The card is clipped to a 16 rounded shape before clickable, so the touch ripple stays inside
    // the rounded corners.
    Surface(
        modifier = modifier
            .fillMaxWidth(1.0f)
            .clip(ShapeFactory.roundedCornerShape(16))
            .clickable { onSelect(state) },
        colors = CardsSpacingFactory.cardColors(index),
        content = OngoingCardContent(state),
    )
}
