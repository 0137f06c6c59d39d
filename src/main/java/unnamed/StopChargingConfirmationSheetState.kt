package unnamed

/**
 * State of the confirmation sheet shown when the user stops charging
 *
 * @param areaNumber The parking's area number
 * @param areaId The parking's area ID
 * @param parkingId The parking's ID
 * @param showSheet Whether the sheet is shown
 * @param isParkingIncluded Whether the parking is included
 */
data class StopChargingConfirmationSheetState(
    val areaNumber: Long,
    val areaId: Long,
    val parkingId: Long,
    val showSheet: Boolean = true,
    val isParkingIncluded: Boolean,
)
