/*
 * An analytics event with a fixed name that carries a parking id and an area id as long-valued
 * properties. The LinkedHashMap keeps parking-id ahead of area-id.
 */
package unnamed

class ParkingForceStopAnprEndTimeSeenEvent(
    val parkingId: Long,
    val areaId: Long,
) : ConfigSection {

    override val name: String
        get() = "parking-force-stop-anpr-end-time-screen-seen"

    override fun properties(): Map<String, AnalyticsParam> = LinkedHashMap<String, AnalyticsParam>().apply {
        put("parking-id", AnalyticsParam.LongProperty("parking-id", parkingId))
        put("area-id", AnalyticsParam.LongProperty("area-id", areaId))
    }
}
