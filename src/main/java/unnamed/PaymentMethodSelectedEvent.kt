/*
 * Builds an analytics event named payment-method-selected that describes a payment method choice.
 * properties() fills an insertion-ordered map with the selected method, the previous method when
 * one exists, and the source screen. The source is stored as an object property that wraps a
 * PaymentMethodSource value.
 */
package unnamed

import java.util.LinkedHashMap

class PaymentMethodSelectedEvent(
    val selectedPaymentMethod: String,
    val previousPaymentMethod: String?,
    val source: PaymentMethodSource,
) : ConfigSection {

    override fun properties(): Map<String, AnalyticsParam> {
        // LinkedHashMap keeps the parameters in insertion order: selected, then previous, then
        // from.
        val map = LinkedHashMap<String, AnalyticsParam>()
        map["selected-payment-method"] = AnalyticsParam.StringProperty("selected-payment-method", selectedPaymentMethod)

        // A null previous method leaves the key out entirely rather than storing an empty value.
        previousPaymentMethod?.let {
            map["previous-payment-method"] = AnalyticsParam.StringProperty("previous-payment-method", it)
        }

        map["from"] = AnalyticsParam.ObjectProperty("from", source)
        return map
    }

    override val name: String
        get() = "payment-method-selected"

    /**
     * Each source object gives its fixed string value through AnalyticsValue.
     */
    sealed class PaymentMethodSource(
        override val value: String,
    ) : AnalyticsValue {
        data object ParkingConfirmation : PaymentMethodSource("parking-confirmation")
        data object OldFlow : PaymentMethodSource("old-flow")
        data object AccountSelector : PaymentMethodSource("account-selector")
        data object B2bPaymentSettings : PaymentMethodSource("b2b-payment-settings")
        data object B2cRegistration : PaymentMethodSource("b2c-registration")
        data object B2bRegistration : PaymentMethodSource("b2b-registration")
        data object B2cSubscriptions : PaymentMethodSource("b2c-subscriptions")
        data object B2bAccount : PaymentMethodSource("b2b-account")
        data object B2cPaymentSettings : PaymentMethodSource("b2c-payment-settings")
    }
}
