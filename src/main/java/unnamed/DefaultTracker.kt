package unnamed

import net.quarotro.android.parking.flows.componenet.wheelscreen.impl.handlers.ParkingAreaInput

/**
 * The wheel's tracker when the input gives no promo tracker (declared nowhere; written from
 * FallbackTrackerProvider, which hands it out as the ParkingTimerListener that DurationTracker
 * starts once, when the wheel first moves): it tracks the time selector's first interaction with
 * the parking type and the area.
 */
class DefaultTracker(
    private val analyticsRecorder: DelegatingTracker,
    private val parkingTypeProvider: ParkingTypeProvider,
    private val parkingAreaInput: ParkingAreaInput,
) : ParkingTimerListener {
    override fun start() {
        val area = parkingAreaInput.getParkingArea()
        analyticsRecorder.track(
            ParkingTimeSelectorInteractedEvent(parkingTypeProvider.parkingType.name, area.areaId(), area.getAreaType())
        )
    }
}
