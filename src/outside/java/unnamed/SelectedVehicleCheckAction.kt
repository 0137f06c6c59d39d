/*
 * Decides whether to record a screen view on the parking confirmation view model. It tracks when
 * no vehicle result came back, or when the returned car's id equals the car in the current
 * confirmation state; a result for a different car tracks nothing.
 */
package unnamed

import net.quarotro.android.parking.flows.set.parkingconfirmation.viewmodel.ParkingConfirmationState
import net.quarotro.android.parking.flows.set.parkingconfirmation.viewmodel.ParkingConfirmationViewModel
import net.quarotro.android.vehicle.management.navigation.VehicleManagementResult

public class SelectedVehicleCheckAction(
  vehicleResult: VehicleManagementResult?,
  viewModel: ParkingConfirmationViewModel,
  stateFlow: ObservableValue
) : () -> Unit {
  public val stateFlow: ObservableValue
  public val vehicleResult: VehicleManagementResult?
  public val viewModel: ParkingConfirmationViewModel

  init {
    this.vehicleResult = vehicleResult
    this.viewModel = viewModel
    this.stateFlow = stateFlow
  }

  public override operator fun invoke() {
    val result: VehicleManagementResult? = this.vehicleResult
    val viewModel: ParkingConfirmationViewModel = this.viewModel
    if (result == null) {
      viewModel.trackScreenView()
    } else if (result.getCar().id == (this.stateFlow.getValue() as ParkingConfirmationState).car.id) {
      viewModel.trackScreenView()
    }
  }
}
