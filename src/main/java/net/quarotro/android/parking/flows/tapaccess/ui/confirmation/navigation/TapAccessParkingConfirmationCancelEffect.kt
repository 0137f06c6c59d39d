/*
 * Logs that the confirmation view model is missing, sets the dialog flag to true and then calls
 * onCancel, in that order.
 */
package net.quarotro.android.parking.flows.tapaccess.ui.confirmation.navigation

import androidx.compose.runtime.MutableState

import unnamed.Logger2

internal class TapAccessParkingConfirmationCancelEffect(
    private val onCancel: () -> Unit,
    private val dialogVisible: MutableState<Boolean>,
) {

    suspend operator fun invoke() {
        Logger2.forest.errorMessage(
            "BarrierParkingConfirmationViewModel is not provided, cancelling dialog.",
        )
        dialogVisible.value = true
        onCancel()
    }
}
