package net.quarotro.android.parking.flows.charging.start.navigation

import net.quarotro.android.vehicle.management.navigation.VehicleManagementResult
import unnamed.ParkingFlowNavigator2

/**
 * Returns whatever the callbacks give back, null included, without casting it (typed as the navigator's vehicle
 * management result, which the confirmation's getVehicleManagementResult takes).
 */
class GetVehicleResult17(
    private val receiver: ParkingFlowNavigator2,
) : () -> VehicleManagementResult? {
    override fun invoke(): VehicleManagementResult? {
        return receiver.getVehicleResult()
    }
}
