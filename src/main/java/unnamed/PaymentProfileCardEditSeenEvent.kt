/*
 * Defines an analytics event with a fixed name and a single property, the customer type, whose
 * allowed values form a closed sealed set.
 */
package unnamed

class PaymentProfileCardEditSeenEvent(
    val customerType: CustomerType,
) : ConfigSection {
    public override val name: String
        get() = "payment-profile-card-edit-screen-seen"

    /**
     * A new map with one entry is built on each call; the map key and the property's own key are
     * the same string.
     */
    public override fun properties(): Map<String, AnalyticsParam> = buildMap {
        put(
            key = "customer-type",
            value = AnalyticsParam.ObjectProperty(
                key = "customer-type",
                value = customerType,
            ),
        )
    }

    /**
     * Sealed, so Corporate and Private are the only types, and each supplies its value string.
     */
    public sealed class CustomerType(
        public override val value: String,
    ) : AnalyticsValue {
        public data object Corporate : CustomerType(
            value = "corporate",
        )

        public data object Private : CustomerType(
            value = "private",
        )
    }
}
