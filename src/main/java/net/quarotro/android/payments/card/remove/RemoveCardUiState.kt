/*
 * Models the remove-card screen as one of three states: an editable Default with processing flag
 * and labels, a terminal Success, or an Error.
 */
package net.quarotro.android.payments.card.remove

sealed class RemoveCardUiState {

    data class Default(
        val paymentProfileId: String,
        val paymentDeviceName: String,
        val isPersonalAccount: Boolean,
        val isProcessing: Boolean,
    ) : RemoveCardUiState()

    data object Success : RemoveCardUiState()

    data class Error(val isUnexpectedError: Boolean) : RemoveCardUiState()
}
