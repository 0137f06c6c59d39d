package unnamed

import net.quarotro.android.parking.flows.set.ongoing.navigate.impl.OngoingDetailsCallbacks

class OngoingNavigationCallback(
    private val tracker: SetOngoingDetailsHost,
    private val navigationCallbacks: OngoingDetailsCallbacks,
) : (Any?) -> Unit {
    /**
     * Tracking starts before the selection is forwarded.
     */
    override fun invoke(parking: Any?) {
        val ongoingParking = parking as OngoingParking
        tracker.onStart()
        navigationCallbacks.mapUi.onParkingSelected.invoke(ongoingParking)
    }
}
