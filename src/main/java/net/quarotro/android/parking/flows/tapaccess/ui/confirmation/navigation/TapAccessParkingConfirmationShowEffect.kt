/*
 * Suspends until dialogDelay completes, then sets the shown flag. If the wait is cancelled or
 * fails, the flag stays false.
 */
package net.quarotro.android.parking.flows.tapaccess.ui.confirmation.navigation

import androidx.compose.runtime.MutableState

import net.quarotro.android.parking.flows.tapaccess.ui.confirmation.viewmodel.TapAccessParkingConfirmationViewModel

internal class TapAccessParkingConfirmationShowEffect(
    private val viewModel: TapAccessParkingConfirmationViewModel,
    private val dialogShown: MutableState<Boolean>,
) {

    suspend operator fun invoke() {
        viewModel.dialogDelay.await()
        dialogShown.value = true
    }
}
