/*
 * Holds the top-up editing screen's state for one wallet, which the profile and device ids in
 * EditWalletParams identify. The screen-shown hook tracks a view and then calls
 * fetchCurrentTopUpAmount, which loads the current amount and the selectable amounts.
 * updateWalletTopUpAmount saves a new amount and records the edit event through the tracker's
 * analyticsRecorder. Both coroutines end by replacing state with a copy, and the UI reads that
 * through uiState. onSaveClicked and onDismissed both clear walletTopUpState.
 */
package net.quarotro.android.payments.wallet.edit

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import net.quarotro.android.payments.wallet.common.tracking.AddWalletAnalyticsTracker
import unnamed.AmountSelectedHandler
import unnamed.ApiResult
import androidx.lifecycle.ViewModel
import unnamed.BrandProvider
import unnamed.currencyConfig
import unnamed.EditWalletParams
import unnamed.EditWalletState
import unnamed.UpdateWalletResult as Result
import unnamed.WalletEditRequestFailedEvent
import unnamed.WalletEditSuccessEvent
import unnamed.WalletPaymentService
import unnamed.WalletTopUpInfo
import unnamed.WalletUpdateResult

class EditWalletViewModel(
    flavor: BrandProvider,
    val editWalletParams: EditWalletParams,
    val repository: WalletPaymentService,
    val editWalletTracker: AddWalletAnalyticsTracker
) : ViewModel() {
    val walletId = editWalletParams.paymentDeviceId
    val walletName = editWalletParams.paymentProfileId
    /**
     * The positional arguments carry the brand name and currencyConfig plus the initial flags.
     * Every later change is a copy of this value, so any field that a copy does not name carries
     * over.
     */
    val state =
        MutableStateFlow(
            EditWalletState(flavor.getBrandName(), true, currencyConfig, null, false)
        )

    /**
     * Sharing of the upstream in viewModelScope stops 5000 ms after the last collector leaves, and
     * state.value seeds the value seen before sharing starts.
     */
    val uiState: StateFlow<EditWalletState> =
        state.asStateFlow().stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            state.value
        )

    val onAmountSelected: AmountSelectedHandler = AmountSelectedHandler(this)
    // SwitchAction2's case 1 (an R8-merged lambda of three kinds, src/outside) and DismissHandler (declared nowhere; the
    // unnamed DismissHandler is the corporate registration form's) both clear the update's result: the result popup's
    // dismissal, the page's one dismissal.
    val onSaveClicked: () -> Unit = { state.value = state.value.copy(walletTopUpState = null) }
    val topUpTracker: EditWalletConfirmAction = EditWalletConfirmAction(this)
    val onDismissed: () -> Unit = { state.value = state.value.copy(walletTopUpState = null) }

    fun fetchCurrentTopUpAmount() {
        viewModelScope.launch {
            val data = repository.getPaymentWallet(
                editWalletParams.paymentProfileId,
                editWalletParams.paymentDeviceId
            )

            // Success stores the server's currentRebuildAmount as the selected amount and
            // rebuildAmount as the list to choose from. Failure stores no amounts, but it records
            // WalletDetailsError and enables Save.
            when (data) {
                is ApiResult.Success -> {
                    // state.value is read after the request returns, so the copy keeps any change
                    // made while the request was in flight.
                    state.value =
                        state.value.copy(
                            isTopUpAmountLoading = false,
                            topUpAmount = WalletTopUpInfo(
                                currency = data.currency,
                                selectedAmount = data.currentRebuildAmount,
                                amounts = data.rebuildAmount
                            )
                        )
                }

                is ApiResult.Error -> {
                    state.value =
                        state.value.copy(
                            isTopUpAmountLoading = false,
                            walletTopUpState = WalletUpdateResult.WalletDetailsError,
                            isSaveButtonEnabled = true
                        )
                }
            }
        }
    }

    fun updateWalletTopUpAmount(amount: Int) {
        viewModelScope.launch {
            val data = repository.updateTopUpAmount(
                editWalletParams.paymentProfileId,
                editWalletParams.paymentDeviceId,
                amount
            )

            // Save is disabled after a success and enabled again after a failure. In both cases
            // the matching event is tracked before the result is written to state.
            when (data) {
                is Result.Success -> {
                    editWalletTracker.analyticsRecorder.track(WalletEditSuccessEvent(0))
                    state.value = state.value.copy(
                        walletTopUpState = WalletUpdateResult.Success,
                        isSaveButtonEnabled = false
                    )
                }

                is Result.Error -> {
                    editWalletTracker.analyticsRecorder.track(WalletEditRequestFailedEvent())
                    state.value = state.value.copy(
                        walletTopUpState = WalletUpdateResult.WalletUpdateError,
                        isSaveButtonEnabled = true
                    )
                }
            }
        }
    }
}
