package unnamed

/**
 * Analytics event sent under the name selected-area-card-park-here-tapped, carrying map visibility
 * counts, distance, area type, country, operator and tap count as typed parameters.
 */
class SelectedAreaParkHereTappedEvent(
    private val distinctAreaCount: Long,
    private val geometryCount: Long,
    private val distance: Double,
    private val areaType: String,
	private val countryCode: String,
	private val operatorName: String,
    private val tapCount: Long
) : ConfigSection {
    override val name: String = "selected-area-card-park-here-tapped"

    override fun properties(): Map<String, AnalyticsParam> {
        // A new map is built on each call, and each key matches the name inside its parameter.
        // Seven values come from the constructor, while cluster is fixed and does not depend on
        // any of them.
        return mutableMapOf<String, AnalyticsParam>().apply {
            put("count-of-distinct-parking-areas-visible", AnalyticsParam.LongProperty("count-of-distinct-parking-areas-visible", distinctAreaCount))
            put("count-of-geometries-visible", AnalyticsParam.LongProperty("count-of-geometries-visible", geometryCount))
            put("distance", AnalyticsParam.DoubleProperty(distance, "distance"))
            put("area-type", AnalyticsParam.StringProperty("area-type", areaType))
            put("cluster", AnalyticsParam.StringProperty("cluster", ""))
            put("country-code", AnalyticsParam.StringProperty("country-code", countryCode))
	        put("operator-name", AnalyticsParam.StringProperty("operator-name", operatorName))
            put("map-geometries-tap-count", AnalyticsParam.LongProperty("map-geometries-tap-count", tapCount))
        }
    }
}
