/*
 * Runs with the fetched vehicles and stores each one whose license number matches the given car,
 * together with its region and state display values, in the view model's UI state. It then resets
 * the load state, records the retrieval and calls onComplete.
 */
package unnamed

import kotlinx.coroutines.flow.update
import net.quarotro.android.camerapark.redesigned.vehicledetails.VehicleDetailsViewModel
import net.quarotro.android.carrepo.api.dto.Car

internal class VehicleDetailsCarCallback(
    private val viewModel: VehicleDetailsViewModel,
    private val onComplete: () -> Unit,
    private val car: Car
) : (List<Car>) -> Unit {

    override fun invoke(vehicles: List<Car>) {
        viewModel.apply {
            val stateFlow = uiStateFlow
            // If several vehicles match, the last one stays in the state; with no match the old
            // car is kept, but the steps below still run.
            vehicles.forEach {
                if (it.licenseNumber == car.licenseNumber) {
                    stateFlow.update { uiState ->
                        uiState.copy(
                            carState = CarState(
                                car = it,
                                licenseStateUi = vehicleRegionLpnHelper.getStateAndProvinceUi(it),
                                licenseRegionUi = vehicleRegionLpnHelper.getCountryUi(it),
                            )
                        )
                    }
                }
            }
            updateUiLogicState(LoadState.DefaultState)
            tracker.markVehicleRetrieved()
        }
        onComplete.invoke()
    }

}
