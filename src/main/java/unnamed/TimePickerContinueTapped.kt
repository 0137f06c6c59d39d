/*
 * Analytics event for the time picker's continue tap. Parking length and area id are always sent,
 * while parking and area types are sent only when non-null.
 */
package unnamed

import unnamed.AnalyticsParam.LongProperty
import java.util.LinkedHashMap

class TimePickerContinueTapped(
    private val parkingLength: Long,
    private val areaId: Long,
    private val parkingType: String?,
    private val areaType: String?,
) : ConfigSection {

    override val name: String = "time-picker-continue-tapped"

    override fun properties(): Map<String, AnalyticsParam> {
        // LinkedHashMap keeps insertion order: parking-type, parking-length, area-id, area-type.
        val map = LinkedHashMap<String, AnalyticsParam>()
        parkingType?.let { map.put("parking-type", it) }
        map.put("parking-length", LongProperty("parking-length", parkingLength))
        map.put("area-id", LongProperty("area-id", areaId))
        areaType?.let { map.put("area-type", it) }
        return map
    }
}
