/*
 * Holds one parking area list entry: id, signage code and optional super-zone id.
 */
package unnamed

data class ParkingAreaListItem(
    val id: Long,
    val signageCode: String,
    val superZoneId: Long?,
)
