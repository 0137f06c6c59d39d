/*
 * Immutable ids, area number, payment method text and two flags, compared by value.
 */
package unnamed

data class StopChargingDetailedConfirmationState(
    val parkingId: Long,
    val areaId: Long,
    val areaNumber: Long,
    val paymentMethod: String,
    val isParkingIncluded: Boolean,
    val isPrivate: Boolean,
    val plugId: Long
)
