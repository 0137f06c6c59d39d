package unnamed

/**
 * Sent when the ticket-takeover scan button is tapped.
 */
class TicketTakeoverScanTappedEvent(
    val areaId: String
) : ConfigSection {
    override val name = "ticket-takeover-scan-button-tapped"

    override fun properties(): Map<String, AnalyticsParam> {
        // The map key and the attribute name are both "area-id" and should be kept identical.
        return mutableMapOf(
            "area-id" to AnalyticsParam.StringProperty("area-id", areaId)
        )
    }
}
