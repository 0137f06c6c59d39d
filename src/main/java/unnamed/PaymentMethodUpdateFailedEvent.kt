/*
 * Builds the payment-method-update-failed analytics event. Its properties always hold the selected
 * payment method and hold from only when it is non-null.
 */
package unnamed

import java.util.LinkedHashMap

/**
 * Analytics event for a failed payment method update.
 */
class PaymentMethodUpdateFailedEvent(
    val paymentMethod: String,
    val from: String?,
) : ConfigSection {
    override val name: String
        get() = "payment-method-update-failed"

    override fun properties(): Map<String, AnalyticsParam> {
        // LinkedHashMap keeps insertion order, so the payment method entry comes before from.
        val map = LinkedHashMap<String, AnalyticsParam>()
        map["selected-payment-method"] = AnalyticsParam.StringProperty("selected-payment-method", paymentMethod)
        from?.let { AnalyticsHelper.putEntry("from", it, map, "from") }
        return map
    }
}
