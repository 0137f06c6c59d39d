package unnamed

import net.quarotro.android.parking.flows.set.ongoing.navigate.impl.OngoingDetailsCallbacks

/**
 * The ongoing details page's see-summary button: opens the home's summary of the parking.
 */
class ShowSummaryAction(
    private val controller: FlowController,
    private val callbacks: OngoingDetailsCallbacks,
    private val parking: OngoingParking,
) : () -> Unit {
    override fun invoke() {
        callbacks.mapUi.onParkingSummaryWithOngoingParking(parking)
    }
}
