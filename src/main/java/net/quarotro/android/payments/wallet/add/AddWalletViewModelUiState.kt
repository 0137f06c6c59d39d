/*
 * The CTA is enabled only when there is input and the amount is above zero; the other fields are
 * copied.
 */
package net.quarotro.android.payments.wallet.add

import unnamed.AddWalletViewState as AddWalletUiState

private fun combineUiState(
    state: AddWalletUiState,
    hasInput: Boolean,
    amount: Int
): AddWalletUiState = state.copy(shouldEnableCTAButton = hasInput && amount > 0)
