/*
 * Builds this analytics event's name and property map. The nested sealed classes supply the fixed
 * strings that are sent as property values.
 */
package unnamed

/**
 * Analytics event sent when the parking summary screen is seen.
 */
class ParkingSummaryScreenSeenEvent(
    val from: SessionSource,
    val customerType: CustomerType?,
) : ConfigSection {

    override val name = "parking-summary-screen-seen"

    override fun properties() = mutableMapOf<String, AnalyticsParam>().apply {
        put("from", AnalyticsParam.ObjectProperty("from", from))
        // The customer-type entry is added only when a type is known, so the map holds either one
        // entry or two.
        customerType?.let {
            put("customer-type", AnalyticsParam.ObjectProperty("customer-type", customerType))
        }
    }

    sealed class SessionSource(override val value: String) : AnalyticsValue {
        data object StoppedSession : SessionSource("stopped-session")
        data object History : SessionSource("history")
    }

    sealed class CustomerType(override val value: String) : AnalyticsValue {
        data object Private : CustomerType("private")
        data object Corporate : CustomerType("corporate")
    }
}
