/*
 * An analytics event named time-picker-screen-closed. Its properties hold an area-type entry only
 * when areaType is non-null, and are empty otherwise.
 */
package unnamed

class TimePickerClosedEvent(
    val areaType: String?
) : ConfigSection {
    override val name: String = "time-picker-screen-closed"

    override fun properties(): Map<String, AnalyticsParam> {
        val map = LinkedHashMap<String, AnalyticsParam>()
        areaType?.let { AnalyticsHelper.putEntry("area-type", it, map, "area-type") }
        return map
    }
}
