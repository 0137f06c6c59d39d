/*
 * Renders the parking confirmation screen from a state snapshot. System back presses go to the
 * callbacks' back handler, the state's parking event and the callbacks go to StartParkingProc, and
 * the body is drawn with the current time in epoch milliseconds.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import net.quarotro.android.parking.flows.set.parkingconfirmation.ParkingConfirmationCallbacks
import net.quarotro.android.parking.flows.set.parkingconfirmation.ui.StartParkingProc
import net.quarotro.android.parking.flows.set.parkingconfirmation.viewmodel.ParkingConfirmationState

/**
 * Stateless composable for the parking confirmation screen.
 */
@ExperimentalTime
@Composable
fun ParkingConfirmationScreen(
    state: ParkingConfirmationState,
    clock: Clock,
    callbacks: ParkingConfirmationCallbacks,
    modifier: Modifier?,
) {
    BackHandler(onBack = callbacks.onBack)

    StartParkingProc(state.parkingEvent, callbacks)

    // The time is read from the passed clock each time this function runs; it is not held in
    // state.
    ParkingConfirmationBody(
        state = state,
        now = clock.toEpochMillis(),
        callbacks = callbacks,
        modifier = modifier
    )
}
