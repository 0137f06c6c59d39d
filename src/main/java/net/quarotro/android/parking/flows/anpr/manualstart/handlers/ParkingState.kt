package net.quarotro.android.parking.flows.anpr.manualstart.handlers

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
    sealed interface ConfirmationPhase {
        data object Idle : ConfirmationPhase

        data object Loading : ConfirmationPhase

        data class Error(val message: String) : ConfirmationPhase

        data class StaticError(val title: Int, val message: Int) : ConfirmationPhase

        data object Success : ConfirmationPhase
    }
}
