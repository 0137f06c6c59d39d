package net.quarotro.android.parking.flows.components.stopconfirmation.confirmation

import androidx.compose.runtime.State

/**
 * Confirm callback: the stop runs in the handler's EPIC stop container, so a second tap replaces
 * a stop still running; the handler reads the current state when it starts.
 */
class ConfirmButtonAction(
    val handler: ConfirmationHandler,
    val stateFlow: State<StopConfirmationState>
) : () -> Unit {
    override fun invoke() {
        handler.epicStopJobs.relaunchIn(handler.sharedViewModelScope) {
            handler.stopParking()
        }
    }
}
