package unnamed

import net.quarotro.android.carrepo.models.Car
import net.quarotro.android.vehicle.management.navigation.VehicleManagementResult
import net.quarotro.android.vehicle.management.screens.VehicleManagementViewModel
import net.quarotro.android.vehicle.management.screens.VehicleScreenMode

/**
 * Invoked when a vehicle row is tapped in "Select Mode". We must only ever see this method being
 * invoked while in the "Select Mode". If we aren't, we've made a programming error and should
 * crash the app.
 *
 * When the user selects a car, we track a 'vehicle selected' event via the tracker, store the
 * selection if the mode asks for it, then we notify the caller of the result.
 */
class VehicleSelectionHandler(
  private val viewModel: VehicleManagementViewModel,
  private val onResult: VehicleManagementResultCallback,
) : (Car) -> Unit {

  override fun invoke(car: Car) {
    val currentMode = viewModel.uiState.value.mode
    // Fails with IllegalStateException outside Select Mode; the check also smart-casts the mode
    // for the branch below.
    check(currentMode is VehicleScreenMode.Select) {
      // Shouldn't be possible:
      "We only expect this method to be called while in the Select Mode"
    }

    // Tracking runs before the selection is stored or reported, so it is sent even if a later step
    // throws.
    viewModel.tracker.apply { analyticsRecorder.track(VehicleSelectedEvent()) }

    // The car is stored by licence number only when the mode asks for it.
    if (currentMode.persistSelectedVehicle) {
      viewModel.carRepo.setSelectedLicense(car.licenseNumber)
    }
    // The caller is always told of a successful selection, whether or not it was stored.
    onResult(VehicleManagementResult.SuccessfullySelected(car))
  }
}
