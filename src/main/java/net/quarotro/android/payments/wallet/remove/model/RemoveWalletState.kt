/*
 * Immutable snapshot for the remove-wallet screen: ids, sheet visibility flags, current phase,
 * loader text and wallet display details.
 */
package net.quarotro.android.payments.wallet.remove.model

data class RemoveWalletState(
    val paymentDeviceId: String,
    val paymentProfileId: String,
    val showRemoveWalletBottomSheet: Boolean,
    val showRemoveWalletNotAllowedBottomSheet: Boolean,
    val uiState: RemoveWalletUiState,
    val loaderMessage: String,
    val appWalletDisplayName: String,
    val isPrivateAccount: Boolean,
)
