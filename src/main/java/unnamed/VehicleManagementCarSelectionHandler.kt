/*
 * Routes a car picked on the add/edit vehicle screen to one of two result handlers, based on the
 * screen's mode at the moment of the pick.
 */
package unnamed

import net.quarotro.android.carrepo.models.Car
import net.quarotro.android.vehicle.management.navigation.VehicleManagementResult
import net.quarotro.android.vehicle.management.screens.AddEditVehicleScreenViewModel
import net.quarotro.android.vehicle.management.screens.VehicleManagementAction
import androidx.compose.runtime.State

class VehicleManagementCarSelectionHandler(
    private val onSelected: VehicleManagementResultHandler2,
    private val onAdded: VehicleManagementResultHandler,
    private val screenState: State<AddEditVehicleScreenViewModel.State>,
) : (Car) -> Unit {
    override fun invoke(selectedCar: Car) {
        val action = screenState.value.mode
        // Edit mode always yields an added result. Add mode yields a selected result only when
        // isSelecting is true, and otherwise an added result.
        val result = when (action) {
            is VehicleManagementAction.Add -> action.isSelecting
            is VehicleManagementAction.Edit -> false
        }
        if (result) {
            onSelected(VehicleManagementResult.SuccessfullySelected(selectedCar))
        } else {
            onAdded(VehicleManagementResult.SuccessfullyAdded(selectedCar))
        }
    }
}
