package unnamed

import net.quarotro.android.carrepo.models.Car
import net.quarotro.android.vehicle.management.navigation.VehicleManagementResult
import net.quarotro.android.vehicle.management.screens.AddEditVehicleScreenViewModel
import net.quarotro.android.vehicle.management.screens.VehicleManagementAction
import androidx.compose.runtime.State

class VehicleManagementCarSelectionHandler(
    private val onSelected: VehicleManagementResultHandler2,
    private val onAdded: VehicleManagementResultHandler,
    private val screenState: State,
) : (Car) -> Unit {
    override fun invoke(selectedCar: Car) {
        // Requires the screen state to be ViewState2, otherwise the cast throws.
        val action = (screenState.value as AddEditVehicleScreenViewModel.ViewState2).mode
        // Only an add flow that is selecting counts as a selection; edits always report as added.
        val result = when (action) {
            is VehicleManagementAction.AddAction -> action.isSelecting2
            is VehicleManagementAction.EditAction -> false
        }
        if (result) {
            onSelected(VehicleManagementResult.SuccessfullySelected(selectedCar))
        } else {
            onAdded(VehicleManagementResult.SuccessfullyAdded(selectedCar))
        }
    }
}
