package unnamed

/**
 * An area as a page shows it (declared nowhere; written from ParkingAreaMapper, which makes it from
 * a ParkingArea, and the multi-type page, which shows it).
 */
data class AreaInfo(
    val areaId: Long,
    val name: String,
    val areaNumber: Long,
    val areaType: String,
    val operatorName: String,
)
