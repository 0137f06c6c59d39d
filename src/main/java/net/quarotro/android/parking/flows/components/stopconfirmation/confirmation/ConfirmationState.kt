/*
 * Holds an immutable snapshot of one stop confirmation. It keeps parking details copied from the
 * ongoing parking, nullable price and Madrid fields, and a phase saying whether the screen is
 * idle, loading or showing an error.
 */
package net.quarotro.android.parking.flows.components.stopconfirmation.confirmation

import net.quarotro.android.ongoingparkingrepo.models.OngoingParkingAreaType
import net.quarotro.android.ongoingparkingrepo.models.OngoingParkingType

data class StopConfirmationState(
    val isFullScreen: Boolean,
    val parkingId: Long,
    val orderParkingId: String?,
    val areaId: Long,
    val areaName: String,
    val areaNumber: Long,
    val parkingUserId: Long,
    val parkingType: OngoingParkingType,
    val areaType: OngoingParkingAreaType,
    val licensePlate: String,
    val isCharging: Boolean,
    val phase: ConfirmationPhase,
    val totalPrice: Double?,
    val fee: Double?,
    val savedFee: Double?,
    val isMadridArea: Boolean,
    val durationInMinutes: Long,
    val endDate: String?,
    val madridSavedAmount: Double?,
    val madridUnusedTime: Long?,
    val currency: String?,
    val appDisplayName: String?
) {
    /**
     * Being sealed, a when over the phase must handle all three cases. Idle and Loading are
     * singletons, and ErrorWithMessage values are equal when their messages match.
     */
    sealed interface ConfirmationPhase {
        data object Idle : ConfirmationPhase
        data object Loading : ConfirmationPhase
        data class ErrorWithMessage(val message: String) : ConfirmationPhase
    }
}
