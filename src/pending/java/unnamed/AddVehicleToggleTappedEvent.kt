package unnamed

class AddVehicleToggleTappedEvent(val defaultVehicle: Boolean) : AnalyticsEvent2 {
    override fun getProperties(): Map<String, EventProperty> {
        // Both the map key and the attribute name are "toggle-value", carrying defaultVehicle.
        return LinkedHashMap<String, EventProperty>().apply { this.put("toggle-value", EventProperty.BooleanAttributeValue("toggle-value", this@AddVehicleToggleTappedEvent.defaultVehicle)) }
    }

    override fun getName(): String {
        return "add-vehicle-default-vehicle-toggle-tapped"
    }
}
