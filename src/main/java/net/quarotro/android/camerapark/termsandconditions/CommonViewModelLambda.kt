/*
 * Packages the accept action as a no-argument callback: it saves acceptance, then either finishes
 * at once or moves uiState through loading to a default or error state around an asynchronous
 * camera park update.
 */
package net.quarotro.android.camerapark.termsandconditions

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.quarotro.android.camerapark.helpers.updateCameraPark
import unnamed.AcpTermsAndConditionsViewModel
import unnamed.ViewState2

/**
 * Stores that the terms were accepted and, when a car is selected, activates camera park for it
 * before calling [onSuccess]; without a car [onSuccess] is called right away.
 */
class CommonViewModelLambda(
    private val viewModel: AcpTermsAndConditionsViewModel,
    private val onSuccess: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        // The flag is written before the car check, so acceptance is stored even when the later
        // update fails.
        viewModel.settings.storage.putBoolean("NEW_CAMERAPARK_TERMS_ACCEPTED", true)
        val car = viewModel.uiState.value.forCar
        if (car != null) {
            // Loading is set synchronously, before the coroutine starts, so progress shows while
            // updateCameraPark runs.
            viewModel.uiState.update { it.copy(uiLogicState = ViewState2.LoadingState) }
            viewModel.viewModelScope.launch {
                // The account is read inside the coroutine, so it reflects uiState when the
                // coroutine runs, not when invoke was called.
                val selectedAccount = viewModel.uiState.value.selectedAccount
                updateCameraPark(
                    enableCameraPark = true,
                    car = car,
                    account = selectedAccount,
                    carRepository = viewModel.carRepository,
                    onFail = {
                        viewModel.uiState.update { it.copy(uiLogicState = ViewState2.ErrorState) }
                    },
                    onSuccess = {
                        viewModel.uiState.update {
                            it.copy(
                                forCar = car,
                                uiLogicState = ViewState2.DefaultState
                            )
                        }
                        onSuccess()
                    }
                )
            }
        } else {
            onSuccess()
        }
    }
}
