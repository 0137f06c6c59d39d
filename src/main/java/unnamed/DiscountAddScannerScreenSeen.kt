package unnamed

/**
 * Event sent when the user opens the discount add scanner screen
 * @property source where the user came from (discounts-list, ongoing-parking)
 */
class DiscountAddScannerScreenSeen(
    val source: EventSource,
) : ConfigSection {
    /**
     * Analytics event name; it must match the name expected downstream.
     */
    override val name: String
        get() = "discount-add-scanner-screen-seen"

    sealed class EventSource(override val value: String) : AnalyticsValue {
        data object DiscountsList : EventSource("discounts-list")
        data object OngoingParking : EventSource("ongoing-parking")
    }

    /**
     * One property, "from", which carries the source value, for example "discounts-list".
     */
    override fun properties(): Map<String, AnalyticsParam> {
        val map = mutableMapOf<String, AnalyticsParam>()

        map["from"] = AnalyticsParam.ObjectProperty("from", source)

        return map
    }
}
