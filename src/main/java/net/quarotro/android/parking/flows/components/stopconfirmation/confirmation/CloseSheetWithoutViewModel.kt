/*
 * Logs a debug line saying the view model is null, then closes the sheet through the given
 * listener.
 */
package net.quarotro.android.parking.flows.components.stopconfirmation.confirmation

import unnamed.SheetCloseListener
import timber.log.Timber

internal fun closeSheetWithoutViewModel(closeListener: SheetCloseListener) {
    Timber.d("confirmationSheet, viewModel is null, closing sheet  ")
    closeListener.onClose()
}
