package unnamed

/**
 * Event with a fixed name; c() always returns an empty map.
 */
class VehicleSelectedEvent : ConfigSection {

    override val name: String = "vehicle-selector-vehicle-selected"
    override fun c(): Map<String, Any> {
        return mapOf()
    }
}
