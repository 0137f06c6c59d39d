/*
 * Names the charging wheel screen seen event and reports the numeric area id as a long parameter,
 * keyed "area-id".
 */
package unnamed

class ChargingWheelScreenSeenEvent(
    val areaId: Long,
) : ConfigSection {
    override val name: String
        get() = "charging-wheel-screen-seen"

    override fun properties(): Map<String, AnalyticsParam> {
        val mapOf = mutableMapOf<String, AnalyticsParam>()
        mapOf["area-id"] = AnalyticsParam.LongProperty("area-id", areaId)
        return mapOf
    }
}
