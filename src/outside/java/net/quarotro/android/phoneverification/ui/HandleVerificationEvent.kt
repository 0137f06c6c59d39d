/*
 * Routes a VerificationEvent to the screen's response: Success calls onSuccess, Error passes its
 * dialog flag, title and message to onError, and Dismiss hides the loading sheet.
 */
package net.quarotro.android.phoneverification.ui

import net.quarotro.android.phoneverification.ui.state.VerificationErrorType
import unnamed.SheetController
import unnamed.VerificationEvent

private fun handleVerificationEvent(
    event: VerificationEvent,
    onSuccess: () -> Unit,
    onError: (Boolean, String?, String?, (VerificationErrorType) -> Unit) -> Unit,
    loadingDialog: SheetController?,
    viewModel: VerificationCodeViewModel,
) {
    // onError receives viewModel::onErrorObtained so that it can report the chosen
    // VerificationErrorType back to the view model.
    when (event) {
        VerificationEvent.Success -> onSuccess()

        is VerificationEvent.Error -> onError(
            event.showDialog,
            event.title,
            event.message,
            viewModel::onErrorObtained
        )

        // When loadingDialog is null, Dismiss does nothing.
        VerificationEvent.Dismiss -> loadingDialog?.hide()
    }
}
