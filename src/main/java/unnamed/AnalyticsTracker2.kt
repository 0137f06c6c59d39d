/*
 * Logs each tracked event with its event properties and static properties, leaving out any Flags
 * attribute; user properties are not logged.
 */
package unnamed

class LoggingAnalyticsTracker : StaticPropertyListener {
    override fun onEventTracked(
        event: ConfigSection,
        staticProperties: StaticProperties,
        userProperties: UserProperties,
    ) {
        Logger2.forest.logMessage("Tracking event: $event, event properties: ${event.properties()}, staticProperties: ${staticProperties.staticProperties.filterNot { it is TrackingAttribute.Flags }}")
    }
}
