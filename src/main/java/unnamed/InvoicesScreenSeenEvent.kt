/*
 * Analytics event named invoices-screen-seen. Its single from property records whether the
 * invoices screen was opened from B2B or B2C payment settings.
 */
package unnamed

class InvoicesScreenSeenEvent (
    val source: PaymentSettingsKind
) : ConfigSection {

    override val name: String
        get() = "invoices-screen-seen"

    override fun properties(): Map<String, AnalyticsParam> {
        return linkedMapOf(
            "from" to AnalyticsParam.ObjectProperty("from", source)
        )
    }

    /**
     * Each kind carries the string value that is sent as the from property.
     */
    sealed class PaymentSettingsKind(
        override val `value`: String,
    ) : AnalyticsValue {
        data object B2bPaymentSettings : PaymentSettingsKind("b2b-payment-settings")

        data object B2cPaymentSettings : PaymentSettingsKind("b2c-payment-settings")
    }
}
