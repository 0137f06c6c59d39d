package unnamed

/**
 * The area's number, name and id as a confirmation screen shows them.
 */
interface ParkingAreaDisplayInfo {
    val displayId: String
    val name: String
    val areaId: Long
}
