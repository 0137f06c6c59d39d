/*
 * Holds a parking spot's name and numeric id.
 */
package unnamed

public data class ParkingSpot(
    val spotName: String,
    val spotId: Long,
)
