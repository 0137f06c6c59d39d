/*
 * Analytics event named discount-add-manual-screen-seen. Its only property, from, carries a
 * ScreenSource analytics value, which is either discounts-list or ongoing-parking.
 */
package unnamed

class DiscountAddManualScreenSeenEvent(val from: ScreenSource) : ConfigSection {
    /**
     * The value string of each source is what the from property reports.
     */
    sealed class ScreenSource(override val value: String) : AnalyticsValue {
        data object DiscountsList : ScreenSource("discounts-list")
        data object OngoingParking : ScreenSource("ongoing-parking")
    }

    override val name: String
        get() = "discount-add-manual-screen-seen"

    override fun properties(): Map<String, AnalyticsParam> {
        val map = LinkedHashMap<String, AnalyticsParam>()
        map["from"] = AnalyticsParam.ObjectProperty("from", from)
        return map
    }
}
