/*
 * Immutable parking area record: number, name, type and optional signage code, spot, operator and
 * description, with data-class value equality.
 */
package unnamed

import net.quarotro.android.parkingarearepo.ParkingAreaType

data class ParkingArea(
    val areaNumber: Long,
    val areaName: String,
    val signageAreaCode: String?,
    val parkingAreaType: ParkingAreaType,
    val parkingSpotNumber: String?,
    val operatorName: String?,
    val typeDescription: String?,
)
