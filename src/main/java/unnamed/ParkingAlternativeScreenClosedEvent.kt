/*
 * Describes an analytics event named "parking-alternative-screen-closed" that carries no
 * properties.
 */
package unnamed

class ParkingAlternativeScreenClosedEvent : ConfigSection {
    override val name: String
        get() = "parking-alternative-screen-closed"

    override fun properties(): Map<String, AnalyticsParam> = emptyMap()
}
