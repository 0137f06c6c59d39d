/*
 * Implements WheelScreenAnalytics by turning each callback into one charging-wheel event, sent
 * through the given tracker. Every event carries the id of the parking area read from
 * parkingAreaInput at call time, so a change to that area shows up on the next call.
 */
package unnamed

import net.quarotro.android.parking.flows.componenet.wheelscreen.impl.handlers.ParkingAreaInput

public class AreaAnalyticsTracker(
    private val analyticsRecorder: DelegatingTracker,
    private val parkingAreaInput: ParkingAreaInput,
) : WheelScreenAnalytics {
    override fun trackAreaOpened() =
        analyticsRecorder.track(
            ChargingWheelScreenSeenEvent(areaId = parkingAreaInput.parkingArea.id),
        )

    override fun trackAreaClosed() =
        analyticsRecorder.track(
            ChargingWheelBackTappedEvent(areaId = parkingAreaInput.parkingArea.id),
        )

    /**
     * This is the only event with extra data: the duration is passed on exactly as received, with
     * no unit conversion or range check.
     */
    override fun trackAreaSelected(duration: Long) =
        analyticsRecorder.track(
            ChargingWheelDurationSelectedEvent(areaId = parkingAreaInput.parkingArea.id, duration = duration),
        )

    override fun trackAreaRetried() =
        analyticsRecorder.track(
            ChargingWheelAreaInfoButtonTappedEvent(areaId = parkingAreaInput.parkingArea.id),
        )

    override fun trackAreaDismissed() =
        analyticsRecorder.track(
            ChargingTimeSelectorTappedEvent(areaId = parkingAreaInput.parkingArea.id),
        )
}
