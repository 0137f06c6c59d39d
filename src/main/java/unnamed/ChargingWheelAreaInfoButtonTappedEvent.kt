/*
 * Describes the analytics event "charging-wheel-area-info-button-tapped", whose single property
 * carries the tapped area's id under "area-id".
 */
package unnamed

import java.util.LinkedHashMap

class ChargingWheelAreaInfoButtonTappedEvent(@JvmField val areaId: Long) :
    ConfigSection {
    override val name: String
        get() = "charging-wheel-area-info-button-tapped"

    override fun properties(): Map<String, AnalyticsParam> {
        // LinkedHashMap keeps properties in insertion order.
        val map = LinkedHashMap<String, AnalyticsParam>()
        map["area-id"] = AnalyticsParam.LongProperty("area-id", areaId)
        return map
    }
}
