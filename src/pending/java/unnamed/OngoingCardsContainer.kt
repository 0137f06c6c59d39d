package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import net.quarotro.android.parking.flows.set.ongoingparkings.ongoingcards.container.ParkingCardState

@Composable
fun OngoingCardContent(
    state: ParkingCardState.ParkByOrderOngoingCardState,
    now: Long,
    onSelect: (ParkingCardState.ParkByOrderOngoingCardState) -> Unit,
    modifier: Modifier = Modifier
) {
    // Keyed on both, so the click lambda is rebuilt only when the callback or the card state
    // changes, keeping identity stable across recompositions.
    val onClick = remember(onSelect, state) {
        { onSelect(state) }
    }
    // A start time after now takes the modifier-aware path; otherwise modifier is not used.
    if (state.startTime > now) {
        OngoingSessionWithModifier(state, now, onClick, modifier)
    } else {
        OngoingSession(state, now, onClick)
    }
}
