/*
 * Analytics event "camera-parking-update-payment-method-error-seen". It sends the constructor's
 * source string under the "userPaymentMethods" key as its only property.
 */
package unnamed

class PaymentMethodErrorSeenEvent(val source: String) : ConfigSection {
    override val name: String
        get() {
            return "camera-parking-update-payment-method-error-seen"
        }

    override fun properties(): Map<String, AnalyticsParam> {
        return LinkedHashMap<String, AnalyticsParam>().apply {
            put(
                "userPaymentMethods",
                AnalyticsParam.StringProperty(
                    "userPaymentMethods",
                    source
                )
            )
        }
    }
}
