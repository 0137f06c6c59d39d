package unnamed

import java.util.LinkedHashMap

class ChargingWheelAreaInfoButtonTappedEvent(@JvmField val areaId: Long) :
    AnalyticsEvent2 {
    override val name: String
        get() = "charging-wheel-area-info-button-tapped"

    /**
     * The property key matches the name inside the property, "area-id".
     */
    override fun properties(): Map<String, EventProperty> {
        val map = LinkedHashMap<String, EventProperty>()
        map["area-id"] = EventProperty.LongProperty("area-id", areaId)
        return map
    }
}
