package unnamed

/**
 * Sent once when the add-vehicle screen opens; it carries no properties.
 */
class AddVehicleScreenSeenEvent : ConfigSection {
    override val name: String
        get() = "add-vehicle-screen-seen"

    override fun properties(): Map<String, AnalyticsParam> = emptyMap()
}
