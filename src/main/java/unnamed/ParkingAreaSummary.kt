package unnamed

/**
 * The short area summary the park-by-order navigator hands to the buy-time chooser with the chosen policy option
 * (ParkingAreaTimeModel): the area's id, code and number, as it passes them.
 */
data class ParkingAreaSummary(
    val id: Long,
    val areaCode: String?,
    val areaNumber: Long,
)
