package net.quarotro.android.parking.flows.components.stopconfirmation.confirmation

internal fun handleConfirmationAction(
    action: ConfirmationState.ConfirmationPhase,
    onResult: (String) -> Unit,
) {
    // Only ErrorWithMessage produces a result; idle and loading phases are ignored.
    when (action) {
        ConfirmationState.ConfirmationPhase.IdlePhase -> {}
        is ConfirmationState.ConfirmationPhase.ErrorWithMessage -> {
            onResult(action.message)
        }

        ConfirmationState.ConfirmationPhase.LoadingPhase -> {}
    }
}
