/*
 * Selects the car from a vehicle management result in the start parking flow, whether the car was
 * just added or picked. A null or other result changes nothing.
 */
package net.quarotro.android.parking.flows.set.parkingconfirmation

import net.quarotro.android.parking.flows.set.common.StartParkingFlowViewModel
import net.quarotro.android.vehicle.management.navigation.VehicleManagementResult
import unnamed.toSelectedVehicle

internal suspend fun selectVehicleFromResult(
    result: VehicleManagementResult?,
    startParkingFlow: StartParkingFlowViewModel,
) {
    when (result) {
        is VehicleManagementResult.SuccessfullyAdded -> {
            // An added car is converted and selected in the same way as a picked one.
            startParkingFlow.selectVehicle(toSelectedVehicle(result.car))
        }

        is VehicleManagementResult.SuccessfullySelected -> {
            startParkingFlow.selectVehicle(toSelectedVehicle(result.car))
        }

        else -> {
            // No vehicle to select
        }
    }
}
