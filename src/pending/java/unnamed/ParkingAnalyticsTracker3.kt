package unnamed

import net.quarotro.android.ongoingparkingrepo.findParkingById

/**
 * Turns listener callbacks into analytics events. No callback changes any other state.
 */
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
        analyticsRecorder.track(
            OngoingScreenSeenEvent(
                canExtend = canExtend,
                canStop = canStop,
                canResume = canResume,
                zoneId = zoneId,
                parkingId = parkingOrderId.toString(),
            ),
        )
    }

    override fun zoomedInto(
        orderId: Long,
    ) {
        // When no parking matches orderId, the event is still recorded, with an empty id.
        val orderParkingId = findParkingById(this.repo, orderId)?.orderId ?: ""
        analyticsRecorder.track(ParkingOrderEditButtonTapped(ParkingOrderEditButtonTapped.OriginScreen.OngoingParkingOrigin.ONGOING_PARKING, orderParkingId))
    }
}
