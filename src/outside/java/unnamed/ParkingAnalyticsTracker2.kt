package unnamed

import net.quarotro.android.ongoingparkingrepo.findParkingById

/**
 * Sends parking order analytics events.
 */
class ParkingAnalyticsTracker(
    val analyticsRecorder: DelegatingTracker,
    val repo: PurchaseOrderRepository
) : TickListener {

    /** Tracks [ParkingOrderEditButtonTapped] for the parking with id [l]; an unknown parking gives an empty id. */
    override fun onTick(l: Long) {
        analyticsRecorder.track(
            ParkingOrderEditButtonTapped(
                from = ParkingOrderEditButtonTapped.OriginScreen.ActiveSessionsOrigin,
                orderParkingId = repo.findParkingById(l)?.orderId ?: ""
            )
        )
    }

    /**
     * Every completion sends a stop-tapped event.
     */
    override fun onDone() {
        analyticsRecorder.track(ParkingOrderStopTappedEvent())
    }
}
