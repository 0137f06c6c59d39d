/*
 * Analytics event with a fixed name for tapping the default-vehicle toggle; its properties map has
 * one boolean entry, keyed toggle-value, carrying the tapped value.
 */
package unnamed

class EditVehicleDefaultVehicleToggleTappedEvent(
    val toggleValue: Boolean,
) : ConfigSection {
    override val name: String
        get() = "edit-vehicle-default-vehicle-toggle-tapped"

    override fun properties(): Map<String, AnalyticsParam> {
        return mutableMapOf<String, AnalyticsParam>().apply {
            this["toggle-value"] = AnalyticsParam.AnalyticsBooleanProperty(
                "toggle-value",
                toggleValue
            )
        }
    }
}
