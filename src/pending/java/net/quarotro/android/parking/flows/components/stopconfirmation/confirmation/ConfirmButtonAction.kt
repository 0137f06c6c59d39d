package net.quarotro.android.parking.flows.components.stopconfirmation.confirmation

import androidx.compose.runtime.State

/**
 * Confirm callback that reads the state at click time, so the stop request carries the current
 * phase and data.
 */
class ConfirmButtonAction(
    val handler: ConfirmationHandler,
    val stateFlow: State<StopConfirmationState>
) : () -> Unit {
    override fun invoke() {
        val confirmationState = stateFlow.value
        handler.stopParking(confirmationState)
    }
}
