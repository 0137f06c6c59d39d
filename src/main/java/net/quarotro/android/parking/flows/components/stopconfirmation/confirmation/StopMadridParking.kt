/*
 * For Madrid-area stops only, sets the handler's shared state to loading, finds the ongoing
 * parking by that state's parkingId, then fetches Madrid info in a job relaunched in the shared
 * scope.
 */
package net.quarotro.android.parking.flows.components.stopconfirmation.confirmation

import kotlinx.coroutines.flow.update
import net.quarotro.android.ongoingparkingrepo.findParkingById
import androidx.compose.runtime.State

internal fun stopMadridParking(
    confirmationHandler: ConfirmationHandler,
    stateHolder: State<StopConfirmationState>,
) {
    if (stateHolder.value.isMadridArea) {
        confirmationHandler._state.update { currentState ->
            currentState.withLoading()
        }

        // The lookup reads parkingId from _state, not stateHolder, and throws after loading is
        // already set.
        val ongoingParking =
            confirmationHandler.ongoingParkingRepo.findParkingById(confirmationHandler._state.value.parkingId)
                ?: throw IllegalArgumentException("Ongoing parking can not be null in stop confirmation")
        // The parking is found before launch, so only getMadridInfo runs inside the job.
        confirmationHandler.parkByOrderStopJobs.relaunchIn(
            confirmationHandler.sharedViewModelScope,
        ) {
            confirmationHandler.getMadridInfo(ongoingParking)
        }
    }
}
