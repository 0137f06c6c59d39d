/*
 * Describes an analytics event for the payment method selected in the payment-profile device
 * selector, with the customer type and an admin flag. properties() wraps the three values under
 * their keys, and the nested subtypes each carry one fixed string value that is used for the
 * method and customer type.
 */
package unnamed

import java.util.LinkedHashMap

class PaymentProfileSelectedFilter(

    val paymentMethod: PaymentMethod2,

    val customerType: CustomerType,

    val admin: Boolean,
) : ConfigSection {

    override val name get() = "payment-profile-device-selector-payment-method-selected"

    /**
     * LinkedHashMap keeps insertion order, so the keys always come out as method, customer type,
     * admin.
     */
    override fun properties(): Map<String, AnalyticsParam> = LinkedHashMap<String, AnalyticsParam>().apply {

        put("selected-payment-method", AnalyticsParam.ObjectProperty("selected-payment-method", paymentMethod))

        put("customer-type", AnalyticsParam.ObjectProperty("customer-type", customerType))

        put("admin", AnalyticsParam.AnalyticsBooleanProperty("admin", admin))
    }

    abstract class PaymentMethod2(

        final override val value: String,
    ) : AnalyticsValue {

        data object Card : PaymentMethod2("card")

        data object Wallet : PaymentMethod2("wallet")

        data object ApplePay : PaymentMethod2("apple-pay")

        data object GooglePay : PaymentMethod2("google-pay")
    }

    abstract class CustomerType(

        final override val value: String,
    ) : AnalyticsValue {

        data object Private : CustomerType("private")

        data object Corporate : CustomerType("corporate")
    }
}
