/*
 * Turns callbacks from three listener interfaces into analytics events. Each event is sent through
 * analyticsRecorder.track as soon as its callback arrives, and nothing is kept between calls.
 */
package unnamed

class ParkingAnalyticsTracker(
    val analyticsRecorder: DelegatingTracker,
) : TickListener, RouteEventListener, ChargingEventListener {

    override fun onRouteEvent(adjustedType: EndTimeAdjustment) {
        // The when is used as an expression without an else, so adding a new EndTimeAdjustment
        // subtype stops this compiling until it is mapped. None is matched by equality and the
        // other cases by type; note that EndTimeExtended maps to Metered.
        val adjustmentType = when (adjustedType) {
            is EndTimeAdjustment.EndTimeExtended -> ParkingTimeAdjustedSheet.AdjustmentType.Metered
            is EndTimeAdjustment.EndTimeReduced -> ParkingTimeAdjustedSheet.AdjustmentType.EndTimeReduced
            is EndTimeAdjustment.FutureStart -> ParkingTimeAdjustedSheet.AdjustmentType.Delayed
            EndTimeAdjustment.None -> ParkingTimeAdjustedSheet.AdjustmentType.Normal
        }
        analyticsRecorder.track(ParkingTimeAdjustedSheet(adjustmentType))
    }

    override fun onRouteRange(minimumMinutes: Long, maximumMinutes: Long) {
        analyticsRecorder.track(
            ScrollPickerSeenEvent(minimumMinutes, maximumMinutes),
        )
    }

    override fun onTick(startTimeMillis: Long) {
        // Despite its name, millis holds the event built from startTimeMillis, and that event is
        // what gets tracked.
        val millis = BuyTimePickerScreenSeenEvent(startTimeMillis, )
        analyticsRecorder.track(millis)
    }

    override fun onTimeUpdated(
        minimumTimeInMinutes: Long,
        maximumTimeInMinutes: Long,
        timeStepInMinutes: Long,
    ) {
        analyticsRecorder.track(
            event = ParkingOrderWheelPickerScreenSeenEvent(
                minimumTimeInMinutes = minimumTimeInMinutes,
                maximumTimeInMinutes = maximumTimeInMinutes,
                timeStepInMinutes = timeStepInMinutes,
            ),
        )
    }
}
