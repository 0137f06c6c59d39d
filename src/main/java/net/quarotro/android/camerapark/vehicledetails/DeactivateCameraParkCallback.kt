/*
 * When invoked, this turns off camera parking for the car held in the vehicle-details state. It
 * reads the car and account from that state and puts the view model into its loading state. It
 * then launches a coroutine in the view model scope that calls updateCameraPark with false. A
 * CameraParkUpdatedCallback wrapping the navigator handles success, and the failure lambda sets
 * the error state.
 */
package net.quarotro.android.camerapark.vehicledetails

import kotlinx.coroutines.flow.update
import net.quarotro.android.camerapark.helpers.updateCameraPark
import unnamed.CameraParkUpdatedCallback
import unnamed.CarViewModel
import unnamed.ListenerCallback
import androidx.compose.runtime.State
import unnamed.VehicleDetailsNavigator
import unnamed.VehicleDetailsUiState
import unnamed.ViewState2
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class DeactivateCameraParkCallback(
    val viewModel: CarViewModel,
    val stateFlow: State<VehicleDetailsUiState>,
    val onSuccess: VehicleDetailsNavigator,
) : Function0<Unit> {
    override operator fun invoke() {
        val car = stateFlow.value.carState?.car
        var acpAccount = stateFlow.value.acpAccount
        val onSuccessCallback = ListenerCallback(onSuccess, 2)
        // With no car in state, nothing is launched and the UI state is left as it was.
        if (car != null) {
            viewModel.mutableState.update { currentState -> currentState.copy(uiLogicState = ViewState2.LoadingState) }
            viewModel.viewModelScope.launch {
                updateCameraPark(
                    false,
                    car,
                    acpAccount,
                    CameraParkUpdatedCallback(viewModel, onSuccessCallback, car),
                    { viewModel.mutableState.update { currentState -> currentState.copy(uiLogicState = ViewState2.ErrorState) } },
                    viewModel.carRepo,
                )
            }
        }
    }
}
