package net.quarotro.android.parking.flows.anpr.manualstart.handlers

import unnamed.ParkingResponse
import unnamed.SingleEvent

/**
 * Zero is the default for every id and date until a parking is confirmed.
 */
data class ParkingState(
    val confirmationPhase: ConfirmationPhase = ConfirmationPhase.Idle,
    val parkingUserId: Long = 0L,
    val endDate: Long = 0L,
    val areaId: Long = 0L,
    val areaNumber: Long = 0L,
    val areaType: String? = null,
    val actions: SingleEvent<ManualStartEvent>? = null,
) {
    /**
     * The start failed (ParkingStateHandlerImpl): the confirmation shows the error message. Written from its callers
     * (declared nowhere).
     */
    fun confirmationFailed(message: String): ParkingState = copy(confirmationPhase = ConfirmationPhase.Error(message))

    /**
     * The server asks for the payment's authorization: the confirmation leaves its loading state and hands the
     * authorization address to the page once (ManualStartEvent.AuthNeeded, which the page routes to the address).
     */
    fun confirmationAuthNeeded(result: ParkingResponse.AuthNeeded): ParkingState =
        copy(confirmationPhase = ConfirmationPhase.Idle, actions = SingleEvent(ManualStartEvent.AuthNeeded(result.url)))

    /**
     * The server answers that the account's local parker package applies: the confirmation leaves its loading state
     * and the page shows the local parker dialog once with the package and its id.
     */
    fun confirmationLocalParker(result: ParkingResponse.LocalParker): ParkingState =
        copy(
            confirmationPhase = ConfirmationPhase.Idle,
            actions = SingleEvent(ManualStartEvent.ShowLocalParkerDialog(result.packageName, result.changeToPackageId)),
        )

    sealed interface ConfirmationPhase {
        data object Idle : ConfirmationPhase

        data object Loading : ConfirmationPhase

        data class Error(val message: String) : ConfirmationPhase

        data class StaticError(val title: Int, val message: Int) : ConfirmationPhase

        data object Success : ConfirmationPhase
    }
}
