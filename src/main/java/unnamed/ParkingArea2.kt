package unnamed

import net.quarotro.android.parkingarearepo.ParkingAreaType

/**
 * The parking area of a parking summary, as the summary mapper builds it from the response.
 */
data class ParkingArea2(
    val id: Long,
    val areaName: String,
    val areaId: String?,
    val areaType: ParkingAreaType,
    val parkingSpotNumber: String?,
    val operatorName: String?,
    val typeDescription: String?,
)
