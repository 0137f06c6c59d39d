package unnamed

import net.quarotro.android.vehicle.management.navigation.VehicleManagementResult

class VehicleManagementResultHandler2(
    val viewModel: VehicleManagementNavigation2,
    val onResult: (VehicleManagementResult) -> Unit
) : (VehicleManagementResult) -> Unit {
    override fun invoke(result: VehicleManagementResult) {
        (viewModel as VehicleManagementNavigationImpl).isVehicleResultHandled(result)
        onResult(result)
    }
}
