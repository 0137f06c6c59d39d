/*
 * Passes each result first to the view model, cast to AccountSelectionHost, and then to onResult.
 * If that cast fails, onResult is not called.
 */
package unnamed

import net.quarotro.android.vehicle.management.navigation.VehicleManagementNavigation
import net.quarotro.android.vehicle.management.navigation.VehicleManagementResult

class VehicleManagementResultHandler(
  val viewModel: VehicleManagementNavigation,
  val onResult: Function1<VehicleManagementResult, Unit>,
) : Function1<VehicleManagementResult, Unit> {
  override fun invoke(result: VehicleManagementResult) {
    (viewModel as AccountSelectionHost).canHandleVehicleResult(result)
    onResult(result)
  }
}
