package unnamed

/**
 * Sent once when the edit-vehicle screen opens; it carries no properties.
 */
class EditVehicleSeenEvent : ConfigSection {
    override val name: String
        get() = "edit-vehicle-screen-seen"

    override fun properties(): Map<String, AnalyticsParam> = emptyMap()
}
