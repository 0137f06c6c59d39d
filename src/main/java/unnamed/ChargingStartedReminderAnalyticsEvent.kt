/*
 * Analytics event with one constant name and no properties: every call to properties() returns an
 * empty map.
 */
package unnamed

class ChargingStartedReminderAnalyticsEvent : ConfigSection {
    override fun properties(): Map<String, AnalyticsParam>
        {
            return emptyMap()
        }
    override val name: String
        get() {
            return "charging-started-parking-requirement-reminder-add-parking-button-tapped"
        }
}
