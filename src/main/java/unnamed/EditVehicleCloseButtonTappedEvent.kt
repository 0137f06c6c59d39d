/*
 * Supplies a fixed analytics event name and an empty property map.
 */
package unnamed

class EditVehicleCloseButtonTappedEvent : ConfigSection {
    override val name: String
        get() = "edit-vehicle-close-button-tapped"

    override fun properties(): Map<String, AnalyticsParam> = emptyMap()
}
