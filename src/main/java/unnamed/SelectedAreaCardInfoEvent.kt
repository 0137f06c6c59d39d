/*
 * Describes the analytics event selected-area-card-info-button-tapped, with six properties taken
 * from the constructor fields. properties() fills a LinkedHashMap, so entries iterate in insertion
 * order, and each map key repeats the name given to its AnalyticsParam. The cluster entry is
 * always sent as an empty string.
 */
package unnamed

import java.util.LinkedHashMap

class SelectedAreaCardInfoEvent(
    @JvmField val distance: Double,
    @JvmField val areaType: String,
    @JvmField val areaId: Long,
    @JvmField val countryCode: String,
    @JvmField val operatorName: String,
) : ConfigSection {
    override val name: String
        get() = "selected-area-card-info-button-tapped"

    override fun properties(): Map<String, AnalyticsParam> {
        val map = LinkedHashMap<String, AnalyticsParam>()
        map.put("distance", AnalyticsParam.DoubleProperty(distance, "distance"))
        map.put("area-type", AnalyticsParam.StringProperty("area-type", areaType))
        map.put("area-id", AnalyticsParam.LongProperty("area-id", areaId))
        map.put("cluster", AnalyticsParam.StringProperty("cluster", ""))
        map.put("country-code", AnalyticsParam.StringProperty("country-code", countryCode))
        map.put("operator-name", AnalyticsParam.StringProperty("operator-name", operatorName))
        return map
    }
}
