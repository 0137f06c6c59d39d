/*
 * Describes a payment-method change as an analytics event named payment-method-updated. Its
 * properties record the new method, the previous one when known, and the place the change came
 * from, chosen from a fixed set of source values.
 */
package unnamed

class PaymentMethodSwitchEvent(
    val selectedPaymentMethod: String,
    val previousPaymentMethod: String?,
    val source: PaymentMethodValue,
) : ConfigSection {

    override val name: String
        get() = "payment-method-updated"

    override fun properties(): Map<String, AnalyticsParam> {
        // LinkedHashMap keeps insertion order: selected method first, then previous method, then
        // source.
        val map = LinkedHashMap<String, AnalyticsParam>()
        map.put("selected-payment-method", AnalyticsParam.StringProperty("selected-payment-method", selectedPaymentMethod))
        // With no previous method the entry is left out entirely rather than stored as null.
        previousPaymentMethod?.let {
            AnalyticsHelper.putEntry("previous-payment-method", it, map, "previous-payment-method")
        }
        map.put("from", AnalyticsParam.ObjectProperty("from", source))
        return map
    }

    sealed class PaymentMethodValue(override val value: String) : AnalyticsValue {
        data object OldFlow : PaymentMethodValue("old-flow")
        data object ParkingConfirmation : PaymentMethodValue("parking-confirmation")
        data object AccountSelector : PaymentMethodValue("account-selector")

        data object B2bRegistration : PaymentMethodValue("b2b-registration")
        data object B2cRegistration : PaymentMethodValue("b2c-registration")

        data object B2bPaymentSettings : PaymentMethodValue("b2b-payment-settings")
        data object B2cPaymentSettings : PaymentMethodValue("b2c-payment-settings")

        data object B2cSubscriptions : PaymentMethodValue("b2c-subscriptions")
        data object B2bAccount : PaymentMethodValue("b2b-account")
    }
}
