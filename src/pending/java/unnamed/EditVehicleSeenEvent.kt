package unnamed

/**
 * Sent once when the edit-vehicle screen opens; it carries no properties.
 */
class EditVehicleSeenEvent() : ConfigSection {
    @Suppress("UNUSED_PARAMETER")
    constructor(i: Int) : this()

    override val name: String
        get() = "edit-vehicle-screen-seen"

    override fun properties(): Map<String, AnalyticsParam> = emptyMap()
}
