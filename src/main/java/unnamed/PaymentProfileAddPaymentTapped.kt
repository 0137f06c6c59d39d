/*
 * Analytics event for tapping add payment in the payment profile device selector. Its one
 * property, customer-type, records whether the customer is private or corporate.
 */
package unnamed

class PaymentProfileAddPaymentTapped(val customerType: CustomerType) : ConfigSection {
    /**
     * Each subtype supplies the string that is sent as the customer-type value.
     */
    sealed class CustomerType(override val value: String) : AnalyticsValue {
        data object Private : CustomerType("private")

        data object Corporate : CustomerType("corporate")
    }

    override val name = "payment-profile-device-selector-add-payment-tapped"

    override fun properties() =
        linkedMapOf<String, AnalyticsParam>(
            "customer-type" to AnalyticsParam.ObjectProperty("customer-type", customerType),
        )
}
