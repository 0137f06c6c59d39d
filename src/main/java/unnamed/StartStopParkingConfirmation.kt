package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.quarotro.android.parking.flows.startstop.confirmation.StartStopParkingConfirmationState

/**
 * The start/stop confirmation's list body, an item of StartStopConfirmationContent between the
 * account banner and the price. Only its call survives (the compiled item StartStopConfirmationItem,
 * src/outside: the state, the callbacks and a null modifier); no compiled form of its body is in
 * the tree, so its rows are not written and it draws nothing.
 */
@Composable
internal fun StartStopParkingConfirmation(
    state: StartStopParkingConfirmationState,
    callbacks: ChargingScreenCallbacks,
    modifier: Modifier? = null,
) {
}
