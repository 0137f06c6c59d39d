/*
 * Opens vehicle management through the handler, using the vehicle id and parking id from the
 * state's value at the moment of invocation, not when the action was built.
 */
package net.quarotro.android.parking.flows.bucket.ongoing.navigation

import androidx.compose.runtime.MutableState
import unnamed.OngoingParkingDetailsHandler
import unnamed.VehicleState

internal class OngoingVehicleStateAction(
    val handler: OngoingParkingDetailsHandler,
    val state: MutableState<VehicleState>,
) {
    operator fun invoke() {
        val vehicleId = state.value.vehicleId
        val parkingId = state.value.parkingId
        handler.showVehicleManagement(vehicleId, parkingId)
    }
}
