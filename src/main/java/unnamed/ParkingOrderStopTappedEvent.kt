/*
 * Analytics event for tapping the parking-order stop button, sent with no properties.
 */
package unnamed

class ParkingOrderStopTappedEvent : ConfigSection {
    override fun properties(): Map<String, AnalyticsParam> {
        return emptyMap()
    }

    override val name: String
        get() = "parking-order-stop-button-tapped"
}
