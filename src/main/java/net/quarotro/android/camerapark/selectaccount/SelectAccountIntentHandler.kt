/*
 * Handles intents from the select-account screen as a function object. Dismissing navigates away,
 * and clearing an error resets the UI state to default. Choosing an account records it, then
 * either routes to the terms page, or switches to loading and enables camera parking for the car
 * in state asynchronously.
 */
package net.quarotro.android.camerapark.selectaccount

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.quarotro.android.camerapark.helpers.updateCameraPark
import unnamed.AccountStateHolder
import unnamed.AccountSuccessCallback
import unnamed.LegacyCameraParkNavigation
import unnamed.LifecycleCarCallback
import unnamed.ViewState2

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
                // Without a registration number the selection is ignored and nothing is stored.
                val registrationNumber = regNum ?: return
                accountState.update { state ->
                    state.copy(selectedAccount = account)
                }
                // Terms are shown only when the constructor flag asks for them and the stored
                // acceptance flag is false. The account is already stored before this branch.
                if (showTerms && !viewModel.storage.storage.getBoolean("NEW_CAMERAPARK_TERMS_ACCEPTED")) {
                    navigator.navigateToTerms(account.parkingUserId, registrationNumber)
                    return
                }

                val onSuccess = AccountSuccessCallback(showTerms, navigator)
                // With no car in state, the account stays selected but no update starts and the UI
                // state is left unchanged.
                val car = accountState.value.forCar ?: return
                accountState.update { state ->
                    state.copy(uiLogicState = ViewState2.LoadingState)
                }
                viewModel.viewModelScope.launch {
                    // Reads selectedAccount again when the coroutine runs instead of using the
                    // local account. A failure sets the error state, which ClearError resets.
                    updateCameraPark(
                        enableCameraPark = true,
                        car = car,
                        account = accountState.value.selectedAccount,
                        onSuccess = LifecycleCarCallback(viewModel, onSuccess, car, 1),
                        onFail = { accountState.update { state -> state.copy(uiLogicState = ViewState2.ErrorState) } },
                        carRepository = viewModel.carRepository
                    )
                }
                return
            }
            SelectAccountIntent.ClearError -> {
                accountState.update { state ->
                    state.copy(uiLogicState = ViewState2.DefaultState)
                }
            }
        }
    }
}
