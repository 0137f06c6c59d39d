/*
 * Builds an analytics event under a fixed name whose single boolean property carries the toggle's
 * enabled value.
 */
package unnamed

class AddVehicleAnprToggleEvent(
    @JvmField val enabled: Boolean
) : ConfigSection {
    override val name: String
        get() = "add-vehicle-anpr-toggle-tapped"

    override fun properties(): Map<String, AnalyticsParam> =
        mutableMapOf(
            "toggle-value" to AnalyticsParam.AnalyticsBooleanProperty("toggle-value", enabled)
        )
}
