package unnamed

/**
 * Analytics event for tapping the ANPR toggle on the edit-vehicle screen, sending the new toggle
 * value.
 */
class EditVehicleAnprToggleTappedEvent(
    private val toggleValue: Boolean
) : AnalyticsEvent2 {

    override fun getProperties(): Map<String, EventProperty> = mutableMapOf(
        "toggle-value" to EventProperty.BooleanAttributeValue(
            "toggle-value",
            toggleValue
        )
    )

    override fun getName() = "edit-vehicle-anpr-toggle-tapped"

}
