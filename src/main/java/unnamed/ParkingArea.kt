/*
 * Parking area record with an id, area number and optional signage code.
 */
package unnamed

data class ParkingArea(
    val id: Long,
    val areaNumber: Long,
    val signageCode: String?,
)
