package unnamed

class LoggingAnalyticsTracker : AnalyticsTracker {
    override fun track(
        event: AnalyticsEvent2,
        staticProperties: StaticProperties2,
        userProperties: UserProperties2,
    ) {
        // Flag properties are filtered out of the logged static properties; all other properties
        // are printed as they stand.
        Logger2.forest.logMessage("Tracking event: $event, event properties: ${event.eventProperties()}, staticProperties: ${staticProperties.properties.filterNot { it is StaticProperty.Flags }}")
    }
}
