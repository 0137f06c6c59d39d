/*
 * Analytics event with a fixed name and one area-id string property; properties builds a new map
 * on each call.
 */
package unnamed

class TapAccessOpenBarrierRetryEvent(val areaId: String) : ConfigSection {
    override fun properties(): Map<String, AnalyticsParam> =
        mutableMapOf<String, AnalyticsParam>("area-id" to AnalyticsParam.StringProperty("area-id", areaId))
    override val name = "tap-access-open-barrier-retry-button-tapped"
}
