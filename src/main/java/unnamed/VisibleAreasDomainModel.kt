/*
 * Describes one visible parking area; optional maximum stay and hourly price default to null,
 * other fields to zero or empty.
 */
package unnamed

import java.math.BigDecimal

data class VisibleAreasDomainModel(
    val areaId: Long = 0L,
    val signageCode: String = "",
    val zoneNumber: String = "",
    val maxParkingTimeInMinutes: Int? = null,
    val parkingPricePerHour: BigDecimal? = null,
    val addressInstructionsSection: String = ""
)
