/*
 * Closed set of remove-wallet phases; each is a singleton object, so equality checks identify the
 * phase.
 */
package net.quarotro.android.payments.wallet.remove.model

sealed class RemoveWalletUiState {
    object Idle : RemoveWalletUiState()

    object RemoveNotAllowed : RemoveWalletUiState()

    object Loading : RemoveWalletUiState()

    object Removed : RemoveWalletUiState()
}
