package unnamed

/**
 * The ids the legacy tracker receives for a charging stop.
 */
data class StopChargingArgs(
    val areaId: Long,
    val parkingId: Long,
)
