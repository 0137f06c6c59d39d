/*
 * Describes the event "modify-parking-screen-seen" with the area id, area type and parking type as
 * its properties.
 */
package unnamed

import java.util.LinkedHashMap

class ParkingScreenSeenEvent(
    val areaId: Long,
    val areaType: String,
    val parkingType: String,
) : ConfigSection {
    override val name: String
        get() = "modify-parking-screen-seen"

    /**
     * LinkedHashMap keeps the properties in insertion order; each key is repeated inside its
     * param.
     */
    override fun properties(): Map<String, AnalyticsParam> = LinkedHashMap<String, AnalyticsParam>().apply {
        put("area-id", AnalyticsParam.LongProperty("area-id", areaId))
        put("area-type", AnalyticsParam.StringProperty("area-type", areaType))
        put("parking-type", AnalyticsParam.StringProperty("parking-type", parkingType))
    }
}
