package unnamed

import kotlinx.coroutines.flow.update
import net.quarotro.android.carrepo.api.dto.Car

/**
 * The car's camera parking was updated on the server: the vehicle details page leaves its loading
 * state and [onSuccess] runs.
 */
class CameraParkUpdatedCallback(
    private val viewModel: CarViewModel,
    private val onSuccess: () -> Unit,
    private val car: Car,
) : (Car) -> Unit {
    override fun invoke(updatedCar: Car) {
        viewModel.mutableState.update { it.copy(uiLogicState = ViewState2.DefaultState) }
        onSuccess()
    }
}
