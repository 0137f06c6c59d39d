/*
 * Unwraps the ongoing parking from its argument once at construction and keeps it beside a tracker
 * updater.
 */
package unnamed

class ParkingTrackerInputHolder(
    inputData: UpdateStartStopFlowScope.OngoingParkingArg,
    val updateParkingTracker: AnalyticsHolder9
) {
    val input: OngoingParking = inputData.ongoingParking
}
