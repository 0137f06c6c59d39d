package unnamed

/**
 * Reports that the payment methods page was opened from a screen, whether its methods loaded, and
 * the account's current payment method.
 */
class PaymentMethodAttemptEvent(
    val from: From,
    val attemptSuccessful: Boolean,
    val currentPaymentMethod: String,
) : ConfigSection {
    override val name: String
        get() = "payment-method-attempt"

    override fun properties(): Map<String, AnalyticsParam> {
        val map = LinkedHashMap<String, AnalyticsParam>()
        map["from"] = AnalyticsParam.ObjectProperty("from", from)
        map["attempt-successful"] = AnalyticsParam.AnalyticsBooleanProperty("attempt-successful", attemptSuccessful)
        map["current-payment-method"] = AnalyticsParam.StringProperty("current-payment-method", currentPaymentMethod)
        return map
    }

    /**
     * The string of each object is what gets sent under "from".
     */
    sealed class From(override val value: String) : AnalyticsValue {
        data object OldFlow : From("old-flow")
        data object ParkingConfirmation : From("parking-confirmation")
        data object AccountSelector : From("account-selector")
        data object B2BRegistration : From("b2b-registration")
        data object B2CRegistration : From("b2c-registration")
        data object B2BPaymentSettings : From("b2b-payment-settings")
        data object B2CPaymentSettings : From("b2c-payment-settings")
        data object B2CSubscriptions : From("b2c-subscriptions")
        data object B2BAccount : From("b2b-account")
    }
}
