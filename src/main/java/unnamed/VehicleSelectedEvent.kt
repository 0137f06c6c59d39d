package unnamed

/**
 * Event with a fixed name; properties() always returns an empty map.
 */
class VehicleSelectedEvent : ConfigSection {

    override val name: String = "vehicle-selector-vehicle-selected"
    override fun properties(): Map<String, AnalyticsParam> {
        return mapOf()
    }
}
