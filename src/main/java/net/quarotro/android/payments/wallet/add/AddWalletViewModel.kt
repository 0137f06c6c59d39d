/*
 * Backs the add wallet form screen by merging the Compose form fields in walletFormState with its
 * own formStateFlow into one uiState. It also runs region lookups and the add-wallet request when
 * the screen sends commands. formStateFlow holds what this code sets itself, such as the top-up
 * result, countries and regions. Snapshot flows over the form supply the selected country and
 * whether the confirm button is enabled. The requests run in coroutines on viewModelScope through
 * the package-level fetchRegions and onAddTopUpClicked, imported under aliases.
 */
package net.quarotro.android.payments.wallet.add

import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.viewModelScope
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.quarotro.android.payments.wallet.common.tracking.AddWalletAnalyticsTracker
import unnamed.AddWalletViewState as AddWalletState
import androidx.lifecycle.ViewModel
import unnamed.BrandProvider
import unnamed.ParkingContent
import unnamed.PaymentDataRepository
import unnamed.WalletFormState
import unnamed.WalletPaymentService
import unnamed.WalletUpdateResult
import net.quarotro.android.payments.wallet.add.fetchRegions as requestRegions
import net.quarotro.android.payments.wallet.add.onAddTopUpClicked as requestAddWallet

internal class AddWalletViewModel(
    internal val paymentWalletRepository: WalletPaymentService,
    internal val paymentDataRepo: PaymentDataRepository,
    val walletFormState: WalletFormState,
    val addWalletTracker: AddWalletAnalyticsTracker,
    internal val addWalletParams: ParkingContent,
    flavor: BrandProvider
) : ViewModel() {
    /**
     * Mutable part of the screen state, internal so other code in the module can update it; its
     * countryIso and shouldEnableCTAButton are always overwritten when uiState is built.
     */
    internal val formStateFlow: MutableStateFlow<AddWalletState>

    val uiState: StateFlow<AddWalletState>

    /**
     * Six fields count, so a postal code of only spaces keeps isFormComplete false;
     * WhileSubscribed(5000) keeps the upstream running for five seconds after the last collector
     * leaves.
     */
    init {
        // True once every field of the form has been filled in
        val isFormComplete = combine(
            snapshotFlow { walletFormState.firstName.value },
            snapshotFlow { walletFormState.line1.value },
            snapshotFlow { walletFormState.countryCode.value },
            snapshotFlow { walletFormState.city.value },
            snapshotFlow { walletFormState.postalCode.value },
            snapshotFlow { walletFormState.region.value },
        ) { values -> values.all { it.isNotBlank() } }
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5000),
                false
            )
        // Read straight from the form so uiState follows each country change without anything
        // writing countryIso into formStateFlow.
        val countryIsoFlow = snapshotFlow { walletFormState.countryCode.value }

        formStateFlow = MutableStateFlow(
            AddWalletState(
                countryIso = walletFormState.countryCode.value,
                appDisplayName = flavor.getBrandName(),
                shouldEnableCTAButton = false,
                walletTopUpState = null,
                countries = addWalletParams.items.toImmutableList(),
                regions = null,
            )
        )

        // Starts from formStateFlow.value, whose shouldEnableCTAButton is false, so the button
        // stays disabled until the combined flow first emits.
        uiState = combine(
            formStateFlow,
            isFormComplete,
            countryIsoFlow
        ) { state, isComplete, countryIso ->
            state.copy(countryIso = countryIso, shouldEnableCTAButton = isComplete)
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
                // Clearing the result hides the error popup; the state otherwise stays as it was.
                formStateFlow.update { it.copy(walletTopUpState = null) }
            }
        }
    }

    /**
     * Holds the running region request so that a newer call can cancel it.
     */
    private var fetchRegionsJob: Job? = null

    /**
     * Each call starts its own coroutine and cancels the previous one, so only the latest country's
     * regions are applied.
     */
    private fun fetchRegions(countryIso: String) {
        fetchRegionsJob?.cancel()
        fetchRegionsJob = viewModelScope.launch {
            // A thrown failure keeps the regions shown so far (an error answer clears them)
            runCatching { requestRegions(countryIso) }
        }
    }

    /**
     * The request and its answer run in AddWalletViewModelOnAddTopUpClicked.kt; a thrown failure shows the error
     * sheet.
     */
    private fun onAddTopUpClicked() {
        viewModelScope.launch {
            // requestAddWallet is the package-level onAddTopUpClicked; called by its plain name
            // here it would resolve to this private member and call itself.
            runCatching { requestAddWallet() }
                .onFailure {
                    // Only thrown failures reach this branch; dismissing the popup sets
                    // walletTopUpState back to null.
                    formStateFlow.update { it.copy(walletTopUpState = WalletUpdateResult.WalletUpdateError) }
                }
        }
    }
}
