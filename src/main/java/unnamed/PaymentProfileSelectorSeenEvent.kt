/*
 * Describes the analytics event for the payment profile selector being seen. It carries accepted
 * and non-accepted payment method counts for B2C and B2B, the source screen and an optional
 * preselected method. properties() turns these into named parameters, each keyed by the same
 * string it carries as its own name.
 */
package unnamed

class PaymentProfileSelectorSeenEvent(
    val acceptedPaymentMethodsB2c: Long,
    val nonAcceptedPaymentMethodsB2c: Long,
    val acceptedPaymentMethodsB2b: Long,
    val nonAcceptedPaymentMethodsB2b: Long,
    val from: FromSource,
    val preSelectedPaymentMethod: PaymentMethod?,
) : ConfigSection {
    /**
     * Each method's value is the string recorded for the pre-selected-payment-method parameter.
     */
    sealed class PaymentMethod(override val value: String) : AnalyticsValue {
        data object Card : PaymentMethod("card")
        data object Wallet : PaymentMethod("wallet")
        data object GooglePay : PaymentMethod("google-pay")
    }

    /**
     * Each object's value string identifies the screen the selector was opened from.
     */
    sealed class FromSource(override val value: String) : AnalyticsValue {
        data object ParkingSetup: FromSource("parking-setup")
        data object Camerapark: FromSource("camerapark")
        data object ParkingConfirmation: FromSource("parking-confirmation")
        data object B2cSubscriptions: FromSource("b2c-subscriptions")
        data object B2bSubscriptions: FromSource("b2b-subscriptions")
    }

    override val name: String
        get() = "payment-profile-device-selector-screen-seen"

    /**
     * Builds an insertion-ordered map with five entries, or six when a payment method was
     * preselected.
     */
    override fun properties(): Map<String, AnalyticsParam> = buildMap {
        put(
            "number-of-accepted-payment-methods-b2c",
            AnalyticsParam.LongProperty(
                "number-of-accepted-payment-methods-b2c",
                acceptedPaymentMethodsB2c
            )
        )
        put(
            "number-of-non-accepted-payment-methods-b2c",
            AnalyticsParam.LongProperty(
                "number-of-non-accepted-payment-methods-b2c",
                nonAcceptedPaymentMethodsB2c
            )
        )
        put(
            "number-of-accepted-payment-methods-b2b",
            AnalyticsParam.LongProperty(
                "number-of-accepted-payment-methods-b2b",
                acceptedPaymentMethodsB2b
            )
        )
        put(
            "number-of-non-accepted-payment-methods-b2b",
            AnalyticsParam.LongProperty(
                "number-of-non-accepted-payment-methods-b2b",
                nonAcceptedPaymentMethodsB2b
            )
        )
        put("from", AnalyticsParam.ObjectProperty("from", from))
        // When no method was preselected, the key is left out entirely rather than stored with an
        // empty value.
        preSelectedPaymentMethod?.let {
            put("pre-selected-payment-method", AnalyticsParam.ObjectProperty("pre-selected-payment-method", it))
        }
    }
}
