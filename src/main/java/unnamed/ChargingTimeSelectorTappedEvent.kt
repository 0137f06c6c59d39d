/*
 * Analytics event recording a tap on the charging-time selector button, with the area id as its
 * only long property.
 */
package unnamed

class ChargingTimeSelectorTappedEvent(@JvmField val areaId: Long) : ConfigSection {
    override val name: String
        get() = "charging-time-selector-button-tapped"

    override fun properties(): Map<String, AnalyticsParam> = mutableMapOf<String, AnalyticsParam>().apply {
        put("area-id", AnalyticsParam.LongProperty("area-id", areaId))
    }
}
