/*
 * Analytics event for the charging summary's send-receipt tap, sent under a fixed event name with
 * one customer-type property whose value is the Private or Corporate subtype's string.
 */
package unnamed

internal class ChargingSummarySendReceiptButtonTappedEvent(
    val customerType: CustomerType,
) : ConfigSection {
    override fun properties(): Map<String, AnalyticsParam> {
        // An insertion-ordered map, so properties come out in the order they are added.
        val map = LinkedHashMap<String, AnalyticsParam>()
        map["customer-type"] = AnalyticsParam.ObjectProperty("customer-type", customerType)
        return map
    }

    override val name: String
        get() = "charging-summary-send-receipt-button-tapped"

    sealed class CustomerType(override val value: String) : AnalyticsValue {
        data object Private : CustomerType(PRIVATE_VALUE)

        data object Corporate : CustomerType(CORPORATE_VALUE)

        private companion object {
            const val PRIVATE_VALUE = "private"
            const val CORPORATE_VALUE = "corporate"
        }
    }
}
