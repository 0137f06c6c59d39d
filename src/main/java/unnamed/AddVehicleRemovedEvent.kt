package unnamed

/**
 * Analytics event sent when the add vehicle screen is closed; it carries no properties, whatever
 * the [variant].
 */
class AddVehicleRemovedEvent(val variant: Int) : ConfigSection {
    override val name: String
        get() = "add-vehicle-close-button-tapped"

    override fun properties(): Map<String, AnalyticsParam> = emptyMap()
}
