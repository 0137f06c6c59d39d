/*
 * Turns gesture-listener callbacks into analytics events. onReset records a stop-tapped event, and
 * onCameraUpdate records a screen-seen event built from its three flags and two ids. onZoom looks
 * up the order in the repository and records an edit-button tap.
 */
package unnamed

import net.quarotro.android.ongoingparkingrepo.findParkingById

class ParkingAnalyticsTracker3(
    private val analyticsRecorder: DelegatingTracker,
    private val repo: PurchaseOrderRepository,
) : MapGestureListener {
    override fun onReset() {
        analyticsRecorder.track(ParkingOrderStopTappedEvent())
    }

    override fun onCameraUpdate(
        canExtend: Boolean,
        canStop: Boolean,
        canResume: Boolean,
        zoneId: Long,
        parkingOrderId: Long,
    ) {
        // The order id is sent as its decimal string.
        analyticsRecorder.track(
            // (The event's fields in the compiled constructor's order: extendable, stoppable, ongoingDiscount, areaId.)
            OngoingScreenSeenEvent(
                extendable = canExtend,
                stoppable = canStop,
                ongoingDiscount = canResume,
                areaId = zoneId,
                parkingId = parkingOrderId.toString(),
            ),
        )
    }

    override fun onZoom(
        orderId: Long,
    ) {
        // If no parking is found for the id, or its orderId is null, the event carries an empty
        // string.
        val orderParkingId = this.repo.findParkingById(orderId)?.orderId ?: ""
        analyticsRecorder.track(ParkingOrderEditButtonTapped(ParkingOrderEditButtonTapped.OriginScreen.OngoingParkingScreen, orderParkingId))
    }
}
