/*
 * Turns a vehicle management result into a vehicle selection on the handler.
 */
package net.quarotro.android.parking.flows.charging.start.confirm

import net.quarotro.android.vehicle.management.navigation.VehicleManagementResult
import unnamed.VehicleMapper

internal suspend fun handleVehicleManagementResult(
    result: VehicleManagementResult?,
    handler: ConfirmChargingHandler,
) {
    // Only a successful selection or a successful addition counts; for null or any other result,
    // nothing is selected.
    if (result != null && (result is VehicleManagementResult.SuccessfullySelected || result is VehicleManagementResult.SuccessfullyAdded)) {
        val mappedVehicle = VehicleMapper.toParkingVehicle(result.car)
        handler.selectVehicle(mappedVehicle)
    }
}
