package unnamed

import java.util.LinkedHashMap

class ParkingScreenSeenEvent(
    val areaId: Long,
    val areaType: String,
    val parkingType: String,
) : AnalyticsEvent2 {
    override val name: String
        get() = "modify-parking-screen-seen"

    /**
     * LinkedHashMap keeps the properties in the order they are added.
     */
    override fun properties(): Map<String, EventProperty> = LinkedHashMap<String, EventProperty>().apply {
        put("area-id", EventProperty.LongProperty("area-id", areaId))
        put("area-type", EventProperty.StringAttributeValue("area-type", areaType))
        put("parking-type", EventProperty.StringAttributeValue("parking-type", parkingType))
    }
}
