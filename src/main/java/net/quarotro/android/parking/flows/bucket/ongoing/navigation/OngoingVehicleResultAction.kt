/*
 * Applies a vehicle-management result to the ongoing parking: when a car was selected or added,
 * its license number is stored through the details handler under the id held in the view model's
 * parking id storage.
 */
package net.quarotro.android.parking.flows.bucket.ongoing.navigation

import net.quarotro.android.parking.flows.bucket.ongoing.viewmodel.OngoingBucketParkingViewModel
import net.quarotro.android.vehicle.management.navigation.VehicleManagementResult

internal class OngoingVehicleResultAction(
    val vehicleResult: VehicleManagementResult?,
    val viewModel: OngoingBucketParkingViewModel,
) {
    operator fun invoke() {
        val vehicleManagementResult = vehicleResult
        // A null result or any other kind of result does nothing.
        if (vehicleManagementResult != null && (vehicleManagementResult is VehicleManagementResult.SuccessfullySelected || vehicleManagementResult is VehicleManagementResult.SuccessfullyAdded)) {
            val license = vehicleManagementResult.car.licenseNumber
            val ongoingParkingDetailsHandler = viewModel.ongoingParkingDetailsHandlerProvider.get()
            // Throws when no timestamp is stored, so this must run only while an ongoing parking
            // id is set.
            val parkingId = viewModel.ongoingParkingIdDataStorage.timestamp!!
            ongoingParkingDetailsHandler.setVehicle(parkingId, license)
        }
    }
}
