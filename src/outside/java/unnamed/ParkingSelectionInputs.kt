/*
 * Groups the tracker with the parking area, parking type and vehicle inputs.
 */
package unnamed

class ParkingSelectionInputs(
    val analyticsRecorder: DelegatingTracker,
    val parkingAreaInput: ParkingAreaHolder,
    val parkingTypeInput: ParkingTypeHolder,
    val vehicleUserChoice: StateFlowProvider2
)
