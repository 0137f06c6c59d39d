package unnamed

/**
 * Sent when a park-by-order parking is stopped; its failed sibling is ParkingOrderStopFailed.
 */
class ParkingOrderStopped : ConfigSection {
    override fun properties(): Map<String, AnalyticsParam> {
        // This event carries no parameters.
        return emptyMap()
    }

    override val name: String
        get() = "parking-order-stopped"
}
