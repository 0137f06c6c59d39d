package net.quarotro.android.parking.flows.tickettakeover.common.handlers

import net.quarotro.android.tickettakeoverrepo.model.TicketTakeoverGarageDoorInfo
import unnamed.SingleEvent

/**
 * The ticket takeover start's state as ParkingStateHandlerImpl publishes it: the confirm button,
 * the status of the start request and, once the server started the parking, its ids, the area's
 * type, the garage door info and the outcome handed to the UI once. Ids are zero and the status
 * is null until a start was requested.
 */
data class ParkingState internal constructor(
    val confirmButtonState: ConfirmButtonState = ConfirmButtonState.ENABLED,
    val statusMessage: StatusMessage? = null,
    val parkingId: Long = 0L,
    val areaId: Long = 0L,
    val areaNumber: Long = 0L,
    val parkingAreaType: String = "",
    val garageDoorInfo: TicketTakeoverGarageDoorInfo? = null,
    internal val parkingStartOutcome: SingleEvent<ParkingStartOutcome>? = null,
) {
    enum class ConfirmButtonState {
        ENABLED,
        DISABLED,
        LOADING,
    }

    sealed interface StatusMessage {
        data object Loading : StatusMessage

        data object Success : StatusMessage

        /** The server's error body, or "Unknown error" without one. */
        data class Error(val message: String) : StatusMessage
    }
}
