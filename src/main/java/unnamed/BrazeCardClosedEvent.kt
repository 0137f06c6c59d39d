/*
 * Analytics event for a closed Braze card, reported with a single placement property.
 */
package unnamed

import java.util.LinkedHashMap

class BrazeCardClosedEvent(val placement: String) : ConfigSection {
    override fun properties(): Map<String, AnalyticsParam> {
        // LinkedHashMap keeps the properties in insertion order.
        val map = LinkedHashMap<String, AnalyticsParam>()
        map["placement"] = AnalyticsParam.StringProperty("placement", placement)
        return map
    }

    override val name: String
        get() = "braze-adapter-card-closed"
}
