package unnamed

import net.quarotro.android.parking.flows.set.ongoing.navigate.impl.OngoingDetailsCallbacks

/**
 * The ongoing details page's stop button: hands the parking of the state given at construction to
 * the stop.
 */
class StopParkingAction(
    private val controller: FlowController,
    private val state: SetOngoingDetailsState,
    private val callbacks: OngoingDetailsCallbacks,
) : () -> Unit {
    override fun invoke() {
        callbacks.onStopParking(state.parkingId)
    }
}
