/*
 * Holds the analytics recorder wrapper and the ongoing parking taken from the input data at
 * construction. Both are read-only afterwards.
 */
package unnamed

class UpdateTrackerHolder(inputData: UpdateSetParkingFlowContract.InputData, updateParkingTracker: AnalyticsRecorderWrapper) {
    val updateTracker: AnalyticsRecorderWrapper
    val data: OngoingParking

    init {
        this.updateTracker = updateParkingTracker
        this.data = inputData.parking
    }
}
