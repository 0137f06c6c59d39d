package unnamed

import androidx.compose.runtime.State
import net.quarotro.android.carrepo.models.Car
import net.quarotro.android.vehicle.management.screens.VehicleManagementViewModel

/**
 * The vehicle list's add/edit callback: hands the tapped car (null for the add row) to the
 * dispatcher with the navigation source of the list's view model.
 */
internal class VehicleRegionQueryHandler(
    private val dispatcher: VehicleManagementDispatcher,
    private val viewModel: VehicleManagementViewModel,
    private val uiState: State<VehicleManagementViewModel.State>,
) : (Car?) -> Unit {
    override fun invoke(car: Car?) {
        dispatcher(car, viewModel.navigationSourceArg)
    }
}
