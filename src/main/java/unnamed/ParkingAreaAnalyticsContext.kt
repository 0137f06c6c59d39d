/*
 * Groups a DelegatingTracker, a ParkingAreaProvider and a VehicleUserChoice into one object.
 */
package unnamed

class ParkingAreaAnalyticsContext(
    val analyticsRecorder: DelegatingTracker,
    val parkingAreaInput: ParkingAreaProvider,
    val vehicleUserChoice: VehicleUserChoice,
)
