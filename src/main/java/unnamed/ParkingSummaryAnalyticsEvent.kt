/*
 * Analytics event with a fixed name. When a customer type is set, its properties map holds that
 * type, private or corporate, under "customer-type".
 */
package unnamed

class ParkingSummaryAnalyticsEvent(
    val customerType: CustomerType?
) : ConfigSection {
    override val name: String
        get() = "parking-summary-add-note-button-tapped"

    override fun properties(): Map<String, AnalyticsParam>
        {
            val map = LinkedHashMap<String, AnalyticsParam>()
            // A null customerType leaves the map empty instead of adding a null entry.
            customerType?.let { map["customer-type"] = AnalyticsParam.ObjectProperty("customer-type", it) }
            return map
        }

    sealed class CustomerType(override val value: String) : AnalyticsValue {
        data object Private : CustomerType("private")
        data object Corporate : CustomerType("corporate")
    }
}
