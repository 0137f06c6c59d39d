/*
 * Handles a dialog opened without a view model: it logs an error, marks the dialog dismissed and
 * then runs the cancel callback.
 */
package net.quarotro.android.parking.flows.set.parkingconfirmation

import unnamed.Logger2
import androidx.compose.runtime.MutableState

private suspend fun cancelDialogWithoutViewModel(
    onCancel: () -> Unit,
    dismissed: MutableState<Boolean>,
) {
    Logger2.forest.errorMessage("ParkingConfirmationViewModel is not provided, cancelling dialog.")
    dismissed.value = true
    onCancel()
}
