/*
 * Analytics event time-picker-screen-seen reporting area id, parking type and area type as
 * properties.
 */
package unnamed

internal class TimePickerScreenSeenEvent(private val parkingType: String?, private val areaId: Long, private val areaType: String?) : ConfigSection {
    override val name: String
        get() = "time-picker-screen-seen"

    override fun properties(): Map<String, AnalyticsParam> {
        val properties = mutableMapOf<String, AnalyticsParam>()

        // A null parking type or area type is left out, so the map holds one to three entries;
        // area-id is always present.
        if (parkingType != null) {
            properties["parking-type"] = AnalyticsParam.StringProperty("parking-type", parkingType)
        }
        properties["area-id"] = AnalyticsParam.LongProperty("area-id", areaId)
        if (areaType != null) {
            properties["area-type"] = AnalyticsParam.StringProperty("area-type", areaType)
        }
        return properties
    }
}
