/*
 * Function object for cancelling the confirmation, which sets the router's confirmation phase back
 * to Idle.
 */
package net.quarotro.android.parking.flows.anpr.manualstart.ui.confirmation.navigation

import kotlinx.coroutines.flow.update
import net.quarotro.android.parking.flows.anpr.manualstart.handlers.ParkingState.ConfirmationPhase
import net.quarotro.android.parking.flows.anpr.manualstart.ui.confirmation.viewmodel.ParkingConfirmationViewModel

private class ParkingConfirmationOnCancel(
    private val viewModel: ParkingConfirmationViewModel,
) : () -> Unit {
    override operator fun invoke() {
        // update retries the copy against the current value, so other fields changed at the same
        // time are kept.
        viewModel.router.state.update {
            it.copy(
                confirmationPhase = ConfirmationPhase.Idle
            )
        }
    }
}
