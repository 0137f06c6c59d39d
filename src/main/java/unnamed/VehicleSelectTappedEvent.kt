/*
 * Event named vehicle-select-tapped whose properties pass areaType to AnalyticsHelper.putEntry
 * under area-type only when non-null; a null areaType yields an empty map.
 */
package unnamed

class VehicleSelectTappedEvent(
    val areaType: String?,
) : ConfigSection {
    override val name: String
        get() = "vehicle-select-tapped"

    override fun properties(): Map<String, AnalyticsParam> {
        val map = LinkedHashMap<String, AnalyticsParam>()
        val type = areaType
        if (type != null) {
            AnalyticsHelper.putEntry("area-type", type, map, "area-type")
        }
        return map
    }
}
