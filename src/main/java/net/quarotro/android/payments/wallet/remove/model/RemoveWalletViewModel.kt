/*
 * Drives the remove-wallet screen for one payment device. Construction reads the profile id and
 * device id from the SavedStateHandle and looks up that device's payment data.
 * checkUserAllowedToRemoveWallet decides which of the two bottom sheets to flag. removeWallet
 * calls the wallet service, refreshes payment data on success, and moves the screen to Removed or
 * RemoveNotAllowed. Every change goes through state.update, and uiState exposes the same flow
 * read-only.
 */
package net.quarotro.android.payments.wallet.remove.model

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.quarotro.android.R
import unnamed.AppContext
import androidx.lifecycle.ViewModel
import unnamed.BrandProvider
import unnamed.Outcome
import unnamed.PaymentDataRepository
import unnamed.PaymentProfileKeys as PaymentKeys
import unnamed.RemoveWalletTracker
import unnamed.RemoveWalletCallbacks
import unnamed.WalletPaymentService
import unnamed.requireStringFromHandle

internal class RemoveWalletViewModel(
    savedStateHandle: SavedStateHandle,
    flavor: BrandProvider,
    private val context: AppContext,
    internal val removeWalletTracker: RemoveWalletTracker,
    private val walletRepository: WalletPaymentService,
    private val paymentDataRepository: PaymentDataRepository
) : ViewModel() {
    private val state: MutableStateFlow<RemoveWalletState>
    val uiState: StateFlow<RemoveWalletState>

    init {
        val paymentDeviceId = PaymentKeys.paymentProfileDeviceIdKey.requireStringFromHandle(savedStateHandle)
        val brandName = flavor.getBrandName()
        // If the device has no payment data, construction aborts with IllegalArgumentException.
        // Otherwise its isPrivate flag sets isPrivateAccount, and no later copy changes that
        // value.
        val paymentData = paymentDataRepository
            .withDeviceId(paymentDeviceId)
            ?: throw IllegalArgumentException("Invalid paymentProfileDeviceId")

        val paymentProfileId: String = PaymentKeys.paymentProfileIdKey.requireStringFromHandle(savedStateHandle)
        state = MutableStateFlow(
            RemoveWalletState(
                paymentDeviceId = paymentDeviceId,
                paymentProfileId = paymentProfileId,
                showRemoveWalletBottomSheet = false,
                showRemoveWalletNotAllowedBottomSheet = false,
                uiState = RemoveWalletUiState.Idle,
                loaderMessage = "",
                appWalletDisplayName = brandName,
                isPrivateAccount = paymentData.isPrivate
            )
        )
        uiState = state.asStateFlow()
    }

    /**
     * Suspends the caller for the whole check. Loading is shown with an empty message while the
     * check runs. Afterwards exactly one of the two sheets is flagged, and uiState returns to
     * Idle.
     */
    internal suspend fun checkUserAllowedToRemoveWallet() {
        state.update {
            it.copy(
                uiState = RemoveWalletUiState.Loading,
                loaderMessage = ""
            )
        }
        val isAllowed = isUserAllowedToRemoveWallet()
        if (isAllowed) {
            state.update {
                it.copy(
                    showRemoveWalletBottomSheet = true,
                    showRemoveWalletNotAllowedBottomSheet = false,
                    uiState = RemoveWalletUiState.Idle
                )
            }
        } else {
            state.update {
                it.copy(
                    showRemoveWalletBottomSheet = false,
                    showRemoveWalletNotAllowedBottomSheet = true,
                    uiState = RemoveWalletUiState.Idle
                )
            }
        }
    }

    /**
     * The remove sheet's cancellation (its second callback, RemoveWalletDialogContent's alternative click; declared
     * nowhere, written from ClickActionRunner's remove-dialog kind): the tap is tracked, then the dialog is dismissed
     * (the compiled kind names the callbacks' member onRemoveClick; the sheet's cancel and dismissal run it, so it is
     * taken as the dismissal: to review).
     */
    internal fun onRemoveWalletClicked(callbacks: RemoveWalletCallbacks) {
        removeWalletTracker.track()
        callbacks.onDismiss()
    }

    private suspend fun isUserAllowedToRemoveWallet(): Boolean {
        // Removal is always allowed, after a short delay.
        delay(500)
        return true
    }

    internal fun removeWallet() {
        // Runs in viewModelScope, so the call returns at once and the request is cancelled if the
        // ViewModel is cleared.
        viewModelScope.launch {
            removeWalletTracker.trackRemoveRequested()
            // The remove sheet is hidden and the localized removing message is shown before the
            // request starts. loaderMessage is not reset afterwards.
            state.update {
                it.copy(
                    showRemoveWalletBottomSheet = false,
                    uiState = RemoveWalletUiState.Loading,
                    loaderMessage = context.getString(R.string.payment_wallet_removing)
                )
            }

            // The ids are read back from the current state. init set them, and no later copy
            // changes them.
            val removeResult = walletRepository.removeWallet(
                uiState.value.paymentProfileId,
                uiState.value.paymentDeviceId
            )
            // Only Outcome.Completed counts as removed, and every other outcome is reported as
            // RemoveNotAllowed. On success, refresh is called before the success event is tracked
            // and before Removed is published.
            if (removeResult is Outcome.Completed) {
                paymentDataRepository.refresh()
                removeWalletTracker.trackRemoveSucceeded()
                state.update {
                    it.copy(
                        uiState = RemoveWalletUiState.Removed
                    )
                }
            } else {
                removeWalletTracker.trackRemoveFailed()
                state.update {
                    it.copy(
                        uiState = RemoveWalletUiState.RemoveNotAllowed
                    )
                }
            }
        }
    }
}
