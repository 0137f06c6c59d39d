package net.quarotro.android.parking.flows.set.parkingconfirmation

import net.quarotro.android.parking.flows.set.common.StartParkingFlowViewModel
import net.quarotro.android.vehicle.management.navigation.VehicleManagementResult
import unnamed.VehicleMapper

private suspend fun selectVehicleFromResult(
    result: VehicleManagementResult?,
    startParkingFlow: StartParkingFlowViewModel,
) {
    // A null result and any other result type fall to the else branch, which leaves the current
    // vehicle selection unchanged.
    when (result) {
        is VehicleManagementResult.SuccessfullyAdded,
        is VehicleManagementResult.SuccessfullySelected,
            -> {
            // Both matched result types expose car, so one mapping serves both branches.
            val selectedVehicle =
                VehicleMapper.map(result.car)
            startParkingFlow.selectVehicle(selectedVehicle)
        }

        else -> {
            // No vehicle to select
        }
    }
}
