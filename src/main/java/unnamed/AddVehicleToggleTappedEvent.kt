/*
 * Analytics event named add-vehicle-default-vehicle-toggle-tapped whose one boolean property,
 * toggle-value, carries the defaultVehicle flag given at construction.
 */
package unnamed

class AddVehicleToggleTappedEvent(val defaultVehicle: Boolean) : ConfigSection {
    override fun properties(): Map<String, AnalyticsParam> {
        return LinkedHashMap<String, AnalyticsParam>().apply { this.put("toggle-value", AnalyticsParam.AnalyticsBooleanProperty("toggle-value", this@AddVehicleToggleTappedEvent.defaultVehicle)) }
    }

    override val name: String get() {
        return "add-vehicle-default-vehicle-toggle-tapped"
    }
}
