/*
 * An analytics event saying that payment method details were seen. It reports the payment method
 * as a string property and whether that method is unsupported as a boolean, under the fixed event
 * name.
 */
package unnamed

class SubscriptionPaymentMethodDetailsSeenEvent(
    val paymentMethod: String,
    val unsupported: Boolean,
) : ConfigSection {
    override fun properties(): Map<String, AnalyticsParam> {
        return mutableMapOf<String, AnalyticsParam>().apply {
            put("payment-method", AnalyticsParam.StringProperty("payment-method", paymentMethod))
            put("unsupported", AnalyticsParam.AnalyticsBooleanProperty("unsupported", unsupported))
        }
    }

    override val name: String get() = "subscription-payment-method-details-seen"
}
