/*
 * An analytics event named time-pill-max-seen. properties always adds area-id as a long. It adds
 * parking-type and area-type through AnalyticsHelper.putEntry only when each is non-null, so the
 * map holds one to three entries.
 */
package unnamed

import java.util.LinkedHashMap

class TimePillMaxSeenEvent(
    val parkingType: String?,
    val areaId: Long,
    val areaType: String?
) : ConfigSection {
    override val name: String
        get() = "time-pill-max-seen"

    override fun properties(): Map<String, AnalyticsParam> {
        val map = LinkedHashMap<String, AnalyticsParam>()
        parkingType?.let {
            AnalyticsHelper.putEntry("parking-type", it, map, "parking-type")
        }
        map.put("area-id", AnalyticsParam.LongProperty("area-id", areaId))
        areaType?.let {
            AnalyticsHelper.putEntry("area-type", it, map, "area-type")
        }
        return map
    }


}
