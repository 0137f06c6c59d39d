/*
 * Analytics event for a parking time selector interaction, with parking type, area id and area
 * type as properties.
 */
package unnamed

class ParkingTimeSelectorInteractedEvent(
    val parkingType: String?,
    val areaId: Long,
    val areaType: String?,
) : ConfigSection {
    override val name: String
        get() = "parking-time-selector-interacted"

    override fun properties(): Map<String, AnalyticsParam> {
        // Insertion order is kept. A null parking type or area type is left out, while area-id is
        // always present.
        val map = LinkedHashMap<String, AnalyticsParam>()
        parkingType?.let { AnalyticsHelper.putEntry("parking-type", it, map, "parking-type") }
        map["area-id"] = AnalyticsParam.LongProperty("area-id", areaId)
        areaType?.let { AnalyticsHelper.putEntry("area-type", it, map, "area-type") }
        return map
    }
}
