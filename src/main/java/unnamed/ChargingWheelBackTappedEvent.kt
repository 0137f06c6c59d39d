/*
 * Analytics event for a back tap on the charging wheel screen, carrying the area id as its single
 * long property.
 */
package unnamed

class ChargingWheelBackTappedEvent(val areaId: Long) : ConfigSection {

    override fun properties(): MutableMap<String, AnalyticsParam> {
        val map = LinkedHashMap<String, AnalyticsParam>()
        map.put("area-id", AnalyticsParam.LongProperty("area-id", areaId))
        return map
    }

    override val name: String get() {
        return "charging-wheel-screen-back-button-tapped"
    }
}
