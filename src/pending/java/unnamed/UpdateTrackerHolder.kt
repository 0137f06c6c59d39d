package unnamed

/**
 * Holds the tracker and the ongoing parking taken from the route's input data.
 */
class UpdateTrackerHolder(inputData: UpdateParkingRoute.InputData, updateParkingTracker: AnalyticsRecorderWrapper) {
    val updateTracker: AnalyticsRecorderWrapper
    val data: OngoingParking

    init {
        this.updateTracker = updateParkingTracker
        this.data = inputData.ongoingParking
    }
}
