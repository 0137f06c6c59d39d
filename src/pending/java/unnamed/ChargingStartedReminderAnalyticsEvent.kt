package unnamed

class ChargingStartedReminderAnalyticsEvent : AnalyticsEvent2 {
    override val properties: Map<*, *>
        get() {
            // The event carries no properties, only its name.
            return emptyMap<Void, Void>()
        }
    override val name: String
        get() {
            return "charging-started-parking-requirement-reminder-add-parking-button-tapped"
        }
}
