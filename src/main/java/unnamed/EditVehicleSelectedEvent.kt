package unnamed

/**
 * Analytics event sent when the edit vehicle screen is chosen; it carries no properties, whatever
 * the [variant].
 */
class EditVehicleSelectedEvent(val variant: Int) : ConfigSection {
    override val name: String
        get() = "edit-vehicle-selected"

    override fun properties(): Map<String, AnalyticsParam> = emptyMap()
}
