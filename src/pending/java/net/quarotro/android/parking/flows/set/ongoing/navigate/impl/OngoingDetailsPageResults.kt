package net.quarotro.android.parking.flows.set.ongoing.navigate.impl

import net.quarotro.android.vehicle.management.navigation.VehicleManagementResult
import unnamed.ChangeLicensePlateRequest
import unnamed.FlowController
import androidx.compose.runtime.MutableState
import unnamed.OngoingParkingHolder
import unnamed.ParkingDetailsUi
import unnamed.SetOngoingDetailsState

/**
 * Applies results returned to the ongoing-details page to the flow and the UI.
 */
class OngoingDetailsPageResults(
    private val flowController: FlowController,
    private val ongoingParkingHolder: OngoingParkingHolder,
) {
    suspend fun handleVehicleManagementResult(result: VehicleManagementResult?) {
        // Only a selected or added vehicle leads to a plate change. A null or any other result
        // does nothing.
        when (result) {
            is VehicleManagementResult.SuccessfullySelected, is VehicleManagementResult.SuccessfullyAdded -> {
                // The request uses the parking id of the current ongoing parking with the new
                // car's license plate.
                flowController.post(ChangeLicensePlateRequest(ongoingParkingHolder.ongoingParking.parkingId, result.car.licensePlate))
            }

            else -> {}
        }
    }

    /**
     * This uses the holder passed in, not the one held by the class.
     */
    internal fun updateParkingDetailsState(
        ongoingParkingHolder: OngoingParkingHolder,
        parkingDetails: ParkingDetailsUi,
        state: MutableState<SetOngoingDetailsState>,
    ) {
        val parkingSession = ongoingParkingHolder.ongoingParking.parkingSession
        // Counts as ongoing only when a parking session exists.
        val hasOngoingParking = parkingSession != null

        parkingDetails.setHasOngoingParking(hasOngoingParking)
        // Only shows the banner; it is never hidden here when the flag is false.
        if (state.value.showParkingSpotBanner) parkingDetails.showBanner()
    }
}
