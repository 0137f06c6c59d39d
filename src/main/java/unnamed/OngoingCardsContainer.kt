package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import net.quarotro.android.parking.flows.set.ongoingparkings.ongoingcards.container.ParkingCardState

/**
 * The home's ongoing park-by-order card (the first commit's caller, OngoingParkingCard, names it
 * ParkByOrderOngoingCard): a tap hands the card's parking id to onSelect (as its compiled click action,
 * OngoingCardClickAction, does). The card of an order that starts later waits in OngoingCardsContainer.2.kt.
 */
@Composable
fun OngoingCardContent(
    state: ParkingCardState.ParkByOrderOngoingCardState,
    now: Long,
    onSelect: (Long) -> Unit,
    modifier: Modifier = Modifier
) {
    // Keyed on both, so the click lambda is rebuilt only when the callback or the card state
    // changes, keeping identity stable across recompositions.
    val onClick = remember(onSelect, state) {
        { onSelect(state.parkingId) }
    }
    OngoingSession(state, now, onClick)
}
