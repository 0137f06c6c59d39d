/*
 * Describes the analytics event for tapping the send receipt button on the parking summary,
 * carrying whether the customer is corporate or private.
 */
package unnamed

import java.util.LinkedHashMap

public class ReceiptButtonTappedEvent(public val customerType: CustomerType) : ConfigSection {
    override fun properties(): Map<String, AnalyticsParam> {
        // LinkedHashMap keeps the properties in insertion order.
        val map = LinkedHashMap<String, AnalyticsParam>()
        // The key is repeated inside AnalyticsParam; both must stay the same.
        map.put("customer-type", AnalyticsParam.ObjectProperty("customer-type", customerType))
        return map
    }

    override val name: String
        get() {
            return "parking-summary-send-receipt-button-tapped"
        }

    /**
     * Each object reports its value string; for example, Corporate gives "corporate".
     */
    public abstract class CustomerType(final override val value: String) : AnalyticsValue {
        public data object Corporate : CustomerType("corporate")

        public data object Private : CustomerType("private")
    }
}
