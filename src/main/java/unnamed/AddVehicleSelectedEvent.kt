package unnamed

/**
 * Analytics event sent when the add vehicle screen is chosen; it carries no properties.
 */
class AddVehicleSelectedEvent : ConfigSection {
    override val name: String
        get() = "add-vehicle-selected"

    override fun properties(): Map<String, AnalyticsParam> = emptyMap()
}
