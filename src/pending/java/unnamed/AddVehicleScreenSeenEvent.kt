package unnamed

/**
 * Sent once when the add-vehicle screen opens; it carries no properties.
 */
class AddVehicleScreenSeenEvent() : ConfigSection {
    @Suppress("UNUSED_PARAMETER")
    constructor(i: Int) : this()

    override val name: String
        get() = "add-vehicle-screen-seen"

    override fun properties(): Map<String, AnalyticsParam> = emptyMap()
}
