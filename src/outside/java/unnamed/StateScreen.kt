/*
 * Renders a parking session as an OngoingParkingCard, with ParkingSessionContent for the same
 * state as its body.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun StateScreen(
    state: ParkingSessionState,
    callbacks: ParkingSessionComponents,
    modifier: Modifier,
) {
    OngoingParkingCard(state, callbacks, modifier) {
        ParkingSessionContent(state)
    }
}
