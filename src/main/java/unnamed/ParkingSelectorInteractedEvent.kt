/*
 * Analytics event for a selector interaction. It reports a fixed event name and three properties,
 * each keyed by the same string as its own param name. The nullable parkingId is handed to
 * LongProperty as is.
 */
package unnamed

class ParkingSelectorInteractedEvent(val areaId: Long, val parkingId: Long?, val parkingCostIncluded: Boolean): ConfigSection {

    override val name: String
        get() = "charging-modify-time-selector-interacted"


    override fun properties(): Map<String, AnalyticsParam> =
        mapOf(
            "area-id" to AnalyticsParam.LongProperty("area-id", areaId),
            "parking-id" to AnalyticsParam.LongProperty("parking-id", parkingId),
            "parking-cost-included" to AnalyticsParam.AnalyticsBooleanProperty(
                "parking-cost-included", parkingCostIncluded
            )
        )
}
