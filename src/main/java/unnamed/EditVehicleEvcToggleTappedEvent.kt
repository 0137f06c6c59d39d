/*
 * Analytics event with a fixed name that reports the toggle state as one boolean property.
 */
package unnamed

import java.util.LinkedHashMap

class EditVehicleEvcToggleTappedEvent(
    val enabled: Boolean,
) : ConfigSection {
    override val name: String
        get() = "edit-vehicle-evc-toggle-tapped"

    override fun properties(): Map<String, AnalyticsParam> {
        // LinkedHashMap keeps the properties in the order they are inserted.
        val map = LinkedHashMap<String, AnalyticsParam>()
        map["toggle-value"] = AnalyticsParam.AnalyticsBooleanProperty("toggle-value", enabled)
        return map
    }
}
