/*
 * Analytics event named time-pill-min-seen. Its properties always hold the area id and add parking
 * type and area type only when they are non-null, kept in insertion order.
 */
package unnamed

class TimePillMinSeen(val parkingType: String?, val areaId: Long, val areaType: String?) : ConfigSection {

    override val name: String
        get() = "time-pill-min-seen"

    override fun properties(): Map<String, AnalyticsParam> = mutableMapOf<String, AnalyticsParam>().apply {
        parkingType?.let {
            AnalyticsHelper.putEntry("parking-type", it, this, "parking-type")
        }
        put("area-id", AnalyticsParam.LongProperty("area-id", areaId))
        areaType?.let {
            AnalyticsHelper.putEntry("area-type", it, this, "area-type")
        }
    }
}
