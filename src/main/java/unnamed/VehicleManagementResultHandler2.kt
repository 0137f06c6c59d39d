/*
 * Result callback that first reports the vehicle management result to the view model, then
 * forwards it to onResult.
 */
package unnamed

import net.quarotro.android.vehicle.management.navigation.VehicleManagementNavigation
import net.quarotro.android.vehicle.management.navigation.VehicleManagementResult

class VehicleManagementResultHandler2(
    val viewModel: VehicleManagementNavigation,
    val onResult: (VehicleManagementResult) -> Unit
) : (VehicleManagementResult) -> Unit {
    override fun invoke(result: VehicleManagementResult) {
        (viewModel as AccountSelectionHost).isVehicleResultHandled(result)
        onResult(result)
    }
}
