package unnamed

/**
 * Analytics event sent when the vehicle list opens to select a vehicle (VehicleManagementSeenEvent
 * is the manage mode's); it carries no properties.
 */
class VehicleSelectionSeenEvent : ConfigSection {
    override val name: String
        get() = "vehicle-selector-screen-seen"

    override fun properties(): Map<String, AnalyticsParam> = emptyMap()
}
