package unnamed

import net.quarotro.android.parking.flows.set.parkingconfirmation.viewmodel.ParkingConfirmationState
import net.quarotro.android.parking.flows.set.parkingconfirmation.viewmodel.ParkingConfirmationViewModel2
import net.quarotro.android.vehicle.management.navigation.VehicleManagementResult

public class SelectedVehicleCheckAction(
  vehicleResult: VehicleManagementResult?,
  viewModel: ParkingConfirmationViewModel2,
  stateFlow: ObservableValue
) : () -> Unit {
  public val stateFlow: ObservableValue
  public val vehicleResult: VehicleManagementResult?
  public val viewModel: ParkingConfirmationViewModel2

  init {
    this.vehicleResult = vehicleResult
    this.viewModel = viewModel
    this.stateFlow = stateFlow
  }

  /**
   * Tracks a screen view when no vehicle result came back, or when the returned car matches the
   * car in the current state.
   */
  public override operator fun invoke() {
    val result: VehicleManagementResult? = this.vehicleResult
    val viewModel: ParkingConfirmationViewModel2 = this.viewModel
    if (result == null) {
      viewModel.trackScreenView()
    } else if (result.getCar().id == (this.stateFlow.getValue() as ParkingConfirmationState).car.id) {
      viewModel.trackScreenView()
    }
  }
}
