/*
 * Draws an OngoingParkingCard for the session state and callbacks, with an OngoingParkingTimer
 * over durationMinutes as its content. The modifier may be null.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlin.time.ExperimentalTime

@ExperimentalTime
@Composable
fun SpaceSelectionSheet(
    state: ParkingSessionState,
    durationMinutes: Long,
    callbacks: ParkingSessionComponents,
    modifier: Modifier?
) {
    OngoingParkingCard(state, callbacks, modifier) {
        OngoingParkingTimer(state, durationMinutes)
    }
}
