/*
 * Analytics event with a fixed name and one string property, area-id. Each call to properties
 * builds a fresh map.
 */
package unnamed

class TapAccessOpenBarrierEvent(val areaId: String) : ConfigSection {
    override val name: String
        get() = "tap-access-open-barrier-to-exit-button-tapped"

    override fun properties(): Map<String, AnalyticsParam> {
        val map = LinkedHashMap<String, AnalyticsParam>()
        map["area-id"] = AnalyticsParam.StringProperty("area-id", areaId)
        return map
    }
}
