/*
 * Holds the identity, name, number, type and operator of one parking area.
 */
package unnamed

data class ParkingAreaInfoState(
    val areaId: Long,
    val areaName: String,
    val areaNumber: Long,
    val areaType: String,
    val operatorName: String
)
