package unnamed

/**
 * Analytics event sent when a forced ANPR parking stop fails, with the error code it failed with.
 */
class ParkingForceStopAnprFailedEvent(
    val errorCode: Long,
    val parkingId: Long,
    val areaId: Long
) : ConfigSection {

    override val name: String get() = "parking-force-stop-anpr-confirmation-failed"

    override fun properties(): Map<String, AnalyticsParam> = LinkedHashMap<String, AnalyticsParam>().apply {
            put("error-code", AnalyticsParam.LongProperty("error-code", errorCode))
            put("parking-id", AnalyticsParam.LongProperty("parking-id", parkingId))
            put("area-id", AnalyticsParam.LongProperty("area-id", areaId))
        }
}
