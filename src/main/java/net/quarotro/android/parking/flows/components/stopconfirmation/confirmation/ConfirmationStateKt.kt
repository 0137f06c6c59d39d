/*
 * Phase helpers return a copy with only phase changed; the receiver stays as it was, so callers
 * must keep the returned state.
 */
package net.quarotro.android.parking.flows.components.stopconfirmation.confirmation

fun StopConfirmationState.withLoading(): StopConfirmationState {
    return copy(phase = StopConfirmationState.ConfirmationPhase.Loading)
}

fun StopConfirmationState.withIdle(): StopConfirmationState {
    return copy(phase = StopConfirmationState.ConfirmationPhase.Idle)
}

fun StopConfirmationState.withError(message: String): StopConfirmationState {
    return copy(phase = StopConfirmationState.ConfirmationPhase.ErrorWithMessage(message))
}
