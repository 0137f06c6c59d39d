/*
 * Analytics event with a fixed name whose properties map holds the parking id and area id as long
 * values, each keyed by its own param name.
 */
package unnamed

class ParkingForceStopAnprSeenEvent(
    val parkingId: Long,
    val areaId: Long,
) : ConfigSection {
    override fun properties(): Map<String, AnalyticsParam> = mapOf(
        "parking-id" to AnalyticsParam.LongProperty("parking-id", parkingId),
        "area-id" to AnalyticsParam.LongProperty("area-id", areaId),
    )

    override val name = "parking-force-stop-anpr-confirmation-screen-seen"
}
