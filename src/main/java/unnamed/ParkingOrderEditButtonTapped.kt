/*
 * Describes the parking-order-edit-button-tapped analytics event. Its properties are the
 * originating screen and the order's parking id, kept in insertion order.
 */
package unnamed

import java.util.LinkedHashMap

class ParkingOrderEditButtonTapped(
    val from: OriginScreen,
    val orderParkingId: String
) : ConfigSection {
    override fun properties(): Map<String, AnalyticsParam> = LinkedHashMap<String, AnalyticsParam>().apply {
        put("from", AnalyticsParam.ObjectProperty("from", from))
        put("order-parking-id", AnalyticsParam.StringProperty("order-parking-id", orderParkingId))
    }

    override val name: String get() = "parking-order-edit-button-tapped"


    /**
     * Each screen object supplies the string value that is reported under the from key.
     */
    sealed class OriginScreen(override val value: String) : AnalyticsValue {
        data object OngoingParkingScreen : OriginScreen("ongoing-parking-screen")
        data object ActiveSessionsScreen : OriginScreen("active-sessions-screen")
    }
}
