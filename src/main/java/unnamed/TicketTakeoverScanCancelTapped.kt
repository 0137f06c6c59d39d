/*
 * Analytics config section for the ticket-takeover scan cancel tap, carrying the area ID as its
 * one property.
 */
package unnamed

internal class TicketTakeoverScanCancelTapped(
    val areaId: String,
) : ConfigSection {
    override val name: String
        get() = "ticket-takeover-scan-cancel-button-tapped"

    /**
     * The key "area-id" serves as both the map key and the property's own name.
     */
    override fun properties(): Map<String, AnalyticsParam> = mutableMapOf(
        "area-id" to AnalyticsParam.StringProperty("area-id", areaId)
    )
}
