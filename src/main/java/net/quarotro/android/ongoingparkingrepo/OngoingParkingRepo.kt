package net.quarotro.android.ongoingparkingrepo

import unnamed.OngoingParking
import kotlinx.coroutines.flow.StateFlow

/**
 * Repository interface exposing the state of ongoing parkings.
 */
interface OngoingParkingRepo {
    /**
     * Starts as PollerIsStarting before any login state is known.
     */
    val state: StateFlow<ParkingState2>

    /**
     * Asks for a fresh list of ongoing parkings; the new list also comes through state.
     */
    suspend fun refreshOngoingParkingList(): Result<List<OngoingParking>>

    /**
     * Sealed interface representing the various states of the ongoing parking data.
     */
    sealed interface ParkingState2 {

        // Built from each successful poll, so an empty list means no ongoing parkings.
        data class PollerResults(
            val parkings: List<OngoingParking>,
        ) : ParkingState2

        data object LoggedOut : ParkingState2
        data object PollerIsStarting : ParkingState2

    }
}
