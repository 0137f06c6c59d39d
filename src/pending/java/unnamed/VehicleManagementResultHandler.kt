package unnamed

import net.quarotro.android.vehicle.management.navigation.VehicleManagementResult

class VehicleManagementResultHandler(
  val viewModel: VehicleManagementNavigation2,
  val onResult: Function1<VehicleManagementResult, Unit>,
) : Function1<VehicleManagementResult, Unit> {
  /**
   * The navigator sees the result before the callback, so navigation updates first.
   */
  override fun invoke(result: VehicleManagementResult) {
    (viewModel as VehicleManagementNavigator).canHandleVehicleResult(vehicleResult = result)
    onResult(result)
  }
}
