package net.quarotro.android.parking.flows.components.stopconfirmation.confirmation

import unnamed.Logger
import unnamed.SheetCloseListener

/**
 * Closes the sheet directly through the listener when no view model is available, logging that
 * path first.
 */
internal fun closeSheetWithoutViewModel(closeListener: SheetCloseListener) {
    Logger.d("confirmationSheet, viewModel is null, closing sheet  ")
    closeListener.onClose()
}
