/*
 * Turns a confirmation phase into a result callback, passing on only the message of an error
 * phase.
 */
package net.quarotro.android.parking.flows.components.stopconfirmation.confirmation

internal fun handleConfirmationAction(
    action: StopConfirmationState.ConfirmationPhase,
    onResult: (String) -> Unit,
) {
    // Idle and Loading do nothing, so onResult runs once for each ErrorWithMessage handed in.
    when (action) {
        StopConfirmationState.ConfirmationPhase.Idle -> {}
        is StopConfirmationState.ConfirmationPhase.ErrorWithMessage -> {
            onResult(action.message)
        }

        StopConfirmationState.ConfirmationPhase.Loading -> {}
    }
}
