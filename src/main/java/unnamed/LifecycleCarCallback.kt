package unnamed

import kotlinx.coroutines.flow.update
import net.quarotro.android.carrepo.api.dto.Car

/**
 * Stores every fetched car whose licence number matches, then resets the UI state, tracks and
 * notifies.
 */
fun AccountStateHolder.handleSelectedCar(
    onCarsFetched: () -> Unit,
    car: Car,
): (List<Car>) -> Unit = { carResults ->
    for (result in carResults) {
        // With several matches, the last one wins.
        if (result.licenseNumber == car.licenseNumber) {
            accountState.update { old ->
                old.copy(forCar = result)
            }
        }
    }
    accountState.update {
        it.copy(uiLogicState = ViewState2.DefaultState)
    }

    tracker.trackFromScreen()
    onCarsFetched()
}

/**
 * The camera-park update's success callback of the select-account page: the updated car goes
 * through handleSelectedCar (kind is the compiled lambda's index).
 */
class LifecycleCarCallback(
    private val viewModel: AccountStateHolder,
    private val onSuccess: () -> Unit,
    private val car: Car,
    private val kind: Int,
) : (Car) -> Unit {
    override fun invoke(updatedCar: Car) {
        viewModel.handleSelectedCar(onSuccess, car)(listOf(updatedCar))
    }
}
