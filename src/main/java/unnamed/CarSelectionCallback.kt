package unnamed

import kotlinx.coroutines.flow.update

import net.quarotro.android.carrepo.api.dto.Car

/**
 * Called with the reloaded car list; swaps the edited car for the server copy and ends the loading
 * state.
 */
internal class CarSelectionCallback(
    private val viewModel: CarSettingsViewModel,
    private val onResult: (car: Car?) -> Unit,
    private val car: Car,
) : Function1<List<Car>, Unit> {

    override fun invoke(cars: List<Car>) {
        viewModel.tracker.trackFromScreen()

        // after a new car/set of cars is loaded, the selected/for car will still match the licence number, but might not match the object itself
        // so this will replace the selected car with the car loaded from the server
        cars.forEach { carFromServer ->
            if (carFromServer.licenseNumber == car.licenseNumber) {
                // Matching is by licence number only, so with duplicates the last match wins.
                viewModel.state.update { old ->
                    old.copy(forCar = carFromServer)
                }
            }
        }

        viewModel.state.update { old ->
            // finished loading
            old.copy(uiLogicState = LoadState6.Default)
        }

        // Reports the car passed in at construction, not the server copy put into state.
        onResult(car)
    }

}
