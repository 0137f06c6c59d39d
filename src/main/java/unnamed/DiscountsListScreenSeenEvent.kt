/*
 * Describes the analytics event for opening the discounts list, with one "from" property naming
 * where the user came from.
 */
package unnamed

/**
 * Triggered when user enters the screen with list of discounts.
 */
class DiscountsListScreenSeenEvent(val origin: EventOrigin) : ConfigSection {
    sealed class EventOrigin(override val value: String) : AnalyticsValue {
        data object ParkingConfirmation : EventOrigin("parking-confirmation")

        data object PaymentSettings : EventOrigin("payment-settings")
    }

    override val name: String
        get() = "discounts-list-screen-seen"

    override fun properties(): Map<String, AnalyticsParam> =
        LinkedHashMap<String, AnalyticsParam>().apply {
            // Built from the origin, whose value is either "parking-confirmation" or
            // "payment-settings".
            put("from", AnalyticsParam.ObjectProperty("from", origin))
        }
}
