package unnamed

import java.util.LinkedHashMap

class ParkingOrderEditButtonTapped(
    val from: OriginScreen,
    val orderParkingId: String
) : AnalyticsEvent2 {
    /**
     * LinkedHashMap keeps insertion order, so properties are emitted as from then
     * order-parking-id.
     */
    override fun c(): Map<String?, EventProperty?> = LinkedHashMap<String?, EventProperty?>().apply {
        put("from", EventProperty.SourceAttributeValue("from", from))
        put("order-parking-id", EventProperty.StringAttributeValue("order-parking-id", orderParkingId))
    }

    override fun getName(): String = "parking-order-edit-button-tapped"


    /**
     * Closed set of origins; the value string is what analytics receives.
     */
    sealed class OriginScreen(private val value: String) : AnalyticsProperty {
        data object OngoingParkingScreen : OriginScreen("ongoing-parking-screen")
        data object ActiveSessionsScreen : OriginScreen("active-sessions-screen")
        override fun getValue(): String = value
    }
}
