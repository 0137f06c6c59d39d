package unnamed

import java.util.LinkedHashMap

public class ReceiptButtonTappedEvent(public val customerType: CustomerType) : ConfigSection {
    override fun properties(): Map<String, EventProperty> {
        val map = LinkedHashMap<String, EventProperty>()
        // The key is repeated inside EventProperty; both must stay the same.
        map.put("customer-type", EventProperty.Value("customer-type", customerType))
        return map
    }

    override val name: String
        get() {
            return "parking-summary-send-receipt-button-tapped"
        }

    /**
     * Sealed-like set: only Corporate and Private exist, sent as "corporate" and "private".
     */
    public abstract class CustomerType(final override val value: String) : AnalyticsValue {
        public data object Corporate : CustomerType("corporate")

        public data object Private : CustomerType("private")
    }
}
