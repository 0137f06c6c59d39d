/*
 * Analytics event for the ticket-takeover pay button, carrying the area id as its only property.
 */
package unnamed

import java.util.LinkedHashMap

class TicketTakeoverPayEvent(val areaId: String) : ConfigSection {
    override fun properties(): Map<String, AnalyticsParam> {
        // Insertion order is kept.
        val map = LinkedHashMap<String, AnalyticsParam>()
        // The map key and the property name are both area-id.
        map["area-id"] = AnalyticsParam.StringProperty("area-id", areaId)
        return map
    }

    override val name: String
        get() = "ticket-takeover-pay-with-quarotro-button-tapped"
}
