/*
 * Renders the remove-wallet dialogs from the view model's state. It starts the allowed-check once,
 * overlays a loader while Loading, drives two sheets from their boolean flags, and then shows a
 * success popup for Removed or an alternate sheet for RemoveNotAllowed. Clicks go back to the view
 * model or to the caller's onDismiss and popupState callbacks.
 */
package net.quarotro.android.payments.wallet.remove.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.quarotro.android.payments.wallet.remove.model.RemoveWalletUiState
import net.quarotro.android.payments.wallet.remove.model.RemoveWalletViewModel
import net.quarotro.rally.components.FullScreenPopup
import net.quarotro.rally.components.PopupType
import net.quarotro.rally.components.UiMessageState
import androidx.navigation.NavBackStackEntry
import unnamed.PopupCallback
import unnamed.RemoveWalletAltBottomSheet
import unnamed.RemoveWalletBottomSheet
import unnamed.RemoveWalletBottomSheetState
import unnamed.RemoveWalletCallbacks
import unnamed.RemoveWalletNotAllowedSheet
import androidx.compose.ui.res.stringResource
import net.quarotro.android.R

/**
 * RemoveWalletDialogContent shows the remove wallet dialogs: the loader, the remove wallet sheet,
 * the not-allowed sheet and the success popup, depending on the state of [RemoveWalletViewModel].
 *
 * @param entry The back stack entry of the dialog destination.
 * @param onDismiss A callback that will be invoked when a sheet is dismissed.
 * @param popupState Passed to the success popup as its dismiss callback.
 */
@Composable
internal fun RemoveWalletDialogContent(
    entry: NavBackStackEntry,
    onDismiss: () -> Unit,
    popupState: PopupCallback
) {
    // Resolved by Hilt for the current ViewModelStoreOwner, so the same instance survives
    // recomposition.
    val viewModel: RemoveWalletViewModel = hiltViewModel()
    // Collects only while the lifecycle is at least STARTED; each read of state.value below
    // recomposes this function when the state changes.
    val state = viewModel.uiState.collectAsStateWithLifecycle()

    // Keyed on Unit, so the check runs once when this enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.checkUserAllowedToRemoveWallet()
    }

    // The main sheet also gets isLoading true in this phase, so this loader appears alongside it.
    if (state.value.uiState == RemoveWalletUiState.Loading) {
        FullScreenPopup(state = UiMessageState.Loading(message = state.value.loaderMessage))
    }

    // Rebuilt on each recomposition; it is used only when the cancel action below passes it to
    // onRemoveWalletClicked.
    val removeWalletCallbacks = RemoveWalletCallbacks(viewModel::removeWallet, onDismiss, popupState)

    val dialogSheetState = RemoveWalletBottomSheetState(
        onRemoveClick = viewModel::removeWallet,
        onCancelClick = {
            viewModel.onRemoveWalletClicked(removeWalletCallbacks)
        },
        onDismissErrorClick = onDismiss,
        show = state.value.showRemoveWalletBottomSheet,
        isLoading = state.value.uiState == RemoveWalletUiState.Loading,
        appWalletDisplayName = state.value.appWalletDisplayName,
        isPrivateAccount = state.value.isPrivateAccount,
    )

    // Composed on every pass; its show flag from state decides whether it is displayed.
    RemoveWalletBottomSheet(dialogSheetState)

    RemoveWalletNotAllowedSheet(
        appWalletDisplayName = state.value.appWalletDisplayName,
        onDismiss = onDismiss,
        show = state.value.showRemoveWalletNotAllowedBottomSheet,
    )

    // Removed and RemoveNotAllowed are mutually exclusive here; Idle and Loading reach neither
    // branch.
    if (state.value.uiState == RemoveWalletUiState.Removed) {
        FullScreenPopup(
            state = UiMessageState.Message(
                message = stringResource(
                    R.string.payment_wallet_removed_success_message,
                    state.value.appWalletDisplayName
                ),
                type = PopupType.SUCCESS,
                trailingContent = null,
            ),
            onDismiss = popupState
        )
    } else if (state.value.uiState == RemoveWalletUiState.RemoveNotAllowed) {
        // Unlike the main sheet, this one is forced visible and never loading, and its cancel
        // calls onDismiss directly.
        RemoveWalletAltBottomSheet(
            sheetState = RemoveWalletBottomSheetState(
                onRemoveClick = viewModel::removeWallet,
                onCancelClick = onDismiss,
                onDismissErrorClick = onDismiss,
                show = true,
                isLoading = false,
                appWalletDisplayName = state.value.appWalletDisplayName,
                isPrivateAccount = state.value.isPrivateAccount,
            )
        )
    }
}
