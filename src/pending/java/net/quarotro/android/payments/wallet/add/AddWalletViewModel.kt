package net.quarotro.android.payments.wallet.add

import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.viewModelScope
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.quarotro.android.payments.wallet.common.tracking.AddWalletAnalyticsTracker
import unnamed.AddWalletState
import androidx.lifecycle.ViewModel
import unnamed.BrandProvider
import unnamed.ParkingContent
import unnamed.PaymentDataRepository
import unnamed.WalletFormState
import unnamed.WalletPaymentService

internal class AddWalletViewModel(
    internal val paymentWalletRepository: WalletPaymentService,
    internal val paymentDataRepo: PaymentDataRepository,
    val walletFormState: WalletFormState,
    val addWalletTracker: AddWalletAnalyticsTracker,
    internal val addWalletParams: ParkingContent,
    flavor: BrandProvider
) : ViewModel() {
    internal val formStateFlow: MutableStateFlow<AddWalletState>

    val uiState: StateFlow<AddWalletState>

    init {
        // True once every field of the form has been filled in
        val isFormComplete = combine(
            snapshotFlow { walletFormState.fullName },
            snapshotFlow { walletFormState.address },
            snapshotFlow { walletFormState.countryIso },
            snapshotFlow { walletFormState.city },
            snapshotFlow { walletFormState.zipCode },
            snapshotFlow { walletFormState.region },
        ) { values -> values.all { it.isNotBlank() } }
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5000),
                false
            )
        // Read separately so the shown country follows the form even before regions or submit
        // state change.
        val countryIsoFlow = snapshotFlow { walletFormState.countryIso }

        // Submit starts disabled and regions null until the first fetch succeeds.
        formStateFlow = MutableStateFlow(
            AddWalletState(
                countryIso = walletFormState.countryIso,
                programName = flavor.getBrandName(),
                isSubmitEnabled = false,
                errorMessage = null,
                cachedTopUpAmounts = addWalletParams.codes.toImmutableList(),
                regions = null,
            )
        )

        // Form fields and country are merged over the stored state, so countryIso and
        // isSubmitEnabled in formStateFlow are overwritten on every emission and never read back
        // directly.
        uiState = combine(
            formStateFlow,
            isFormComplete,
            countryIsoFlow
        ) { state, isComplete, countryIso ->
            state.copy(countryIso = countryIso, isSubmitEnabled = isComplete)
        }
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5000),
                formStateFlow.value
            )
    }

    internal fun handleCommand(addWalletViewCommand: AddWalletViewCommand) {
        when (addWalletViewCommand) {
            is AddWalletViewCommand.OnFetchRegions -> {
                fetchRegions(addWalletViewCommand.countryIso)
            }

            is AddWalletViewCommand.OnAddTopUpClicked -> {
                onAddTopUpClicked()
            }

            is AddWalletViewCommand.OnAddTopUpPopupDismissed -> {
                // Clearing the message hides the error popup; the state otherwise stays as it was.
                formStateFlow.update { it.copy(errorMessage = null) }
            }
        }
    }

    /**
     * Each call starts its own coroutine, so quick country changes can finish out of order and the
     * last to finish wins.
     */
    private fun fetchRegions(countryIso: String) {
        viewModelScope.launch {
            // A failed fetch keeps the regions shown so far
            runCatching { paymentWalletRepository.getRegions(countryIso) }
                .onSuccess { regions ->
                    formStateFlow.update { it.copy(regions = regions) }
                }
        }
    }

    /**
     * A success changes no state here; only a failure sets errorMessage, which may be null when
     * the exception has no message.
     */
    private fun onAddTopUpClicked() {
        viewModelScope.launch {
            runCatching { paymentDataRepo.addWallet(walletFormState, addWalletParams) }
                .onFailure { error ->
                    formStateFlow.update { it.copy(errorMessage = error.message) }
                }
        }
    }
}
