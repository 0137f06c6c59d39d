/*
 * Describes an analytics event with a fixed name whose properties map each key to a long parameter
 * built from the area id, the plug id and the optional parking id.
 */
package unnamed

class ChargingParkingReminderSeenEvent(
    val areaId: Long,
    val plugId: Long,
    val parkingId: Long?
) : ConfigSection {
    override val name: String
        get() = "charging-started-parking-requirement-reminder-seen"

    override fun properties(): Map<String, AnalyticsParam> = mapOf(
        "area-id" to AnalyticsParam.LongProperty("area-id", areaId),
        "plug-id" to AnalyticsParam.LongProperty("plug-id", plugId),
        "parking-id" to AnalyticsParam.LongProperty("parking-id", parkingId)
    )
}
