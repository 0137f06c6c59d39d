/*
 * Forwards a selected parking as a one-argument function. It casts the argument to OngoingParking,
 * dismisses the whole flow through the navigator, then opens the parking summary for that parking.
 */
package unnamed

import net.quarotro.android.parking.flows.set.ongoing.navigate.impl.OngoingDetailsCallbacks
import net.quarotro.android.parking.flows.set.ongoing.navigate.impl.OngoingSetParkingNavigator

class OngoingNavigationCallback(
    private val tracker: OngoingSetParkingNavigator,
    private val navigationCallbacks: OngoingDetailsCallbacks,
) : (Any?) -> Unit {
    /**
     * The flow is closed before the selection is forwarded.
     */
    override fun invoke(parking: Any?) {
        // A null argument or one that is not an OngoingParking throws here, before the flow is
        // dismissed.
        val ongoingParking = parking as OngoingParking
        tracker.dismissEntireFlow()
        navigationCallbacks.mapUi.onParkingSummaryWithOngoingParking.invoke(ongoingParking)
    }
}
