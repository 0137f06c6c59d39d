/*
 * Analytics event with the fixed name "recent-area-tapped" that reports seven properties. Each map
 * key matches the name given to its param. The area id, type, position, country code and operator
 * name come from the constructor.
 */
package unnamed

class RecentAreaTappedEvent(
    val areaId: Long,
    val position: Long,
    val areaType: String,
    val countryCode: String,
    val operatorName: String,
) : ConfigSection {
    override fun properties(): Map<String, AnalyticsParam> = buildMap {
        // The distance and cluster entries are constants, so they stay the same whatever the
        // constructor arguments are.
        put("distance", AnalyticsParam.DoubleProperty(0.0, "distance"))
        put("area-type", AnalyticsParam.StringProperty("area-type", areaType))
        put("area-id", AnalyticsParam.LongProperty("area-id", areaId))
        put("cluster", AnalyticsParam.StringProperty("cluster", ""))
        put("country-code", AnalyticsParam.StringProperty("country-code", countryCode))
        put("operator-name", AnalyticsParam.StringProperty("operator-name", operatorName))
        put("position", AnalyticsParam.LongProperty("position", position))
    }

    override val name = "recent-area-tapped"
}
