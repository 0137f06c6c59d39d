/*
 * Implements ConfigSection as an analytics event with a fixed name and an empty property map.
 */
package unnamed

class ChargingReminderSkipTappedEvent : ConfigSection {
    override fun properties(): Map<String, AnalyticsParam> {
        return emptyMap()
    }

    override val name: String
        get() = "charging-started-parking-requirement-reminder-skip-button-tapped"
}
