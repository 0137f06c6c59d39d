/*
 * Analytics event named ongoing-parking-foreground-service-started; each properties call builds a
 * fresh map with one long entry, active-sessions, keyed by its own property name.
 */
package unnamed

internal class OngoingParkingServiceStartedEvent(private val activeSessions: Long) : ConfigSection {

    override val name: String = "ongoing-parking-foreground-service-started"

    override fun properties(): Map<String, AnalyticsParam> {
        val properties = mutableMapOf<String, AnalyticsParam>()
        properties["active-sessions"] = AnalyticsParam.LongProperty("active-sessions", activeSessions)
        return properties
    }
}
