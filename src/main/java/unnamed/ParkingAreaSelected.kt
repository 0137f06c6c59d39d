/*
 * Immutable record of one chosen parking area, its list row and how many items were shown.
 */
package unnamed

import net.quarotro.android.parkingarearepo.ParkingAreaType

data class ParkingAreaSelected(
    val areaId: Long,
    val areaCode: Int,
    val parkingOperator: String,
    val selectedRow: Int,
    val parkingAreaType: ParkingAreaType,
    val areaName: String,
    val numPresentedItems: Int,
)
