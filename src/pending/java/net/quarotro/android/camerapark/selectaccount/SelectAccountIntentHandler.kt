package net.quarotro.android.camerapark.selectaccount

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.quarotro.android.camerapark.helpers.updateCameraPark
import unnamed.AccountStateHolder
import unnamed.AccountSuccessCallback
import unnamed.LegacyCameraParkNavigation
import unnamed.LifecycleCarCallback
import unnamed.ViewModelActionRunner2
import unnamed.ViewState

class SelectAccountIntentHandler(
    private val navigator: LegacyCameraParkNavigation,
    private val viewModel: AccountStateHolder,
    private val showTerms: Boolean,
    private val regNum: String?
) : (SelectAccountIntent) -> Unit {

    override fun invoke(intent: SelectAccountIntent) {
        val accountState = viewModel.accountState
        when (intent) {
            SelectAccountIntent.DismissPage -> {
                navigator.dismiss()
            }
            is SelectAccountIntent.AccountSelect -> {
                val account = intent.account
                // Account selection is ignored entirely when no registration number was given.
                val registrationNumber = regNum ?: return
                accountState.update { state ->
                    state.copy(selectedAccount = account)
                }
                // When terms are shown and not yet accepted, navigation to the terms page replaces
                // the camera-park update; the account is still recorded as selected first.
                if (showTerms && !viewModel.storage.preferences.isSet("NEW_CAMERAPARK_TERMS_ACCEPTED")) {
                    navigator.navigateToTerms(account.parkingUserId, registrationNumber)
                    return
                }

                val onSuccess = AccountSuccessCallback(showTerms, navigator)
                // Without a car in state there is nothing to update, so this returns after
                // possibly marking the account selected.
                val car = accountState.value.forCar ?: return
                // Loading is set before the coroutine starts so the UI reflects the pending
                // request immediately.
                accountState.update { state ->
                    state.copy(uiLogicState = ViewState.LoadingState)
                }
                viewModel.viewModelScope.launch {
                    updateCameraPark(
                        enableCameraPark = true,
                        uiCar = car,
                        selectedAccount = accountState.value.selectedAccount,
                        updateCarAnprIdCallback = LifecycleCarCallback(viewModel, onSuccess, car, 1),
                        networkActionRunner = ViewModelActionRunner2(viewModel, 1),
                        carRepository = viewModel.carRepository
                    )
                }
                return
            }
            SelectAccountIntent.ClearError -> {
                accountState.update { state ->
                    state.copy(uiLogicState = ViewState.DefaultState)
                }
            }
        }
    }
}
