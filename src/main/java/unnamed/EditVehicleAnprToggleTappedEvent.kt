/*
 * Describes a named event with a single boolean parameter, "toggle-value", which carries the value
 * given to the constructor.
 */
package unnamed

class EditVehicleAnprToggleTappedEvent(
    private val toggleValue: Boolean
) : ConfigSection {

    override fun properties(): Map<String, AnalyticsParam> = mutableMapOf(
        "toggle-value" to AnalyticsParam.AnalyticsBooleanProperty(
            "toggle-value",
            toggleValue
        )
    )

    override val name = "edit-vehicle-anpr-toggle-tapped"

}
