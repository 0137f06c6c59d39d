/*
 * Applies a refreshed car list to the view model's accounts state, then resets the load state,
 * tracks the update and calls onDone.
 */
package unnamed

import kotlinx.coroutines.flow.update
import net.quarotro.android.carrepo.api.dto.Car

class CarListUpdater(
    val viewModel: PaymentMethodsListViewModel,
    val onDone: () -> Unit,
    val selectedCar: Car
) : Function1<List<Car>, Unit> {

    override fun invoke(newList: List<Car>) {
        val flow = viewModel.accountsState

        // Each car whose licence number matches the selected car replaces the state's car, so the
        // last match wins. With no match the car is left unchanged.
        for (car in newList) {
            if (car.licenseNumber == selectedCar.licenseNumber) {
                flow.update { it.copy(car = car) }
            }
        }

        flow.update { it.copy(loadState = LoadState6.DefaultState.instance) }

        viewModel.tracker.trackCarUpdated()
        onDone()
    }
}
