package net.quarotro.android.parking.flows.set.ongoing.navigate.impl

import net.quarotro.android.vehicle.management.navigation.VehicleManagementResult
import unnamed.ChangeLicensePlateRequest
import unnamed.FlowController
import unnamed.OngoingParkingHolder2

/**
 * Applies results returned to the ongoing-details page to the flow and the UI. (The first commit's updateParkingDetailsState,
 * which nothing calls, stands in src/outside/java as OngoingDetailsPageResults.2.kt.)
 */
class OngoingDetailsPageResults(
    private val flowController: FlowController,
    private val ongoingParkingHolder: OngoingParkingHolder2,
) {
    suspend fun handleVehicleManagementResult(result: VehicleManagementResult?) {
        // Only a selected or added vehicle leads to a plate change. A null or any other result
        // does nothing.
        when (result) {
            is VehicleManagementResult.SuccessfullySelected, is VehicleManagementResult.SuccessfullyAdded -> {
                // The request uses the parking id of the current ongoing parking with the new
                // car's license plate.
                flowController.dispatch(ChangeLicensePlateRequest(ongoingParkingHolder.ongoingParking.parkingId, result.car.licenseNumber))
            }

            else -> {}
        }
    }
}
