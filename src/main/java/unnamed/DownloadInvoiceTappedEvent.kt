/*
 * Describes the "download-invoice-tapped" analytics event for an invoice, carrying its id,
 * generated month and year, the settings screen it came from and its status. properties() builds a
 * new map on each call. The two sealed types supply fixed strings through AnalyticsValue.value for
 * the enum-like parameters.
 */
package unnamed

class DownloadInvoiceTappedEvent(
    private val from: PaymentSettingsType,
    private val invoiceId: String,
    private val status: InvoiceStatusType,
    private val invoiceGeneratedMonth: String,
    private val invoiceGeneratedYear: String,
) : ConfigSection {

    override val name: String get() = "download-invoice-tapped"

    /**
     * Each map key repeats its AnalyticsParam name, and month and year pass through as the given
     * strings.
     */
    override fun properties(): Map<String, AnalyticsParam> {
        val result = mutableMapOf<String, AnalyticsParam>()

        result["from"] = AnalyticsParam.ObjectProperty("from", from)
        result["invoice-id"] = AnalyticsParam.StringProperty("invoice-id", invoiceId)
        result["status"] = AnalyticsParam.ObjectProperty("status", status)
        result["invoice-generated-month"] = AnalyticsParam.StringProperty("invoice-generated-month", invoiceGeneratedMonth)
        result["invoice-generated-year"] = AnalyticsParam.StringProperty("invoice-generated-year", invoiceGeneratedYear)

        return result
    }

    /**
     * For example, B2bPaymentSettings reports "b2b-payment-settings" as its value.
     */
    sealed class PaymentSettingsType(private val _value: String) : AnalyticsValue {
        data object B2cPaymentSettings : PaymentSettingsType(_value = "b2c-payment-settings")
        data object B2bPaymentSettings : PaymentSettingsType(_value = "b2b-payment-settings")

        override val value: String get() = _value
    }

    sealed class InvoiceStatusType(private val _value: String) : AnalyticsValue {
        data object New : InvoiceStatusType(_value = "new")
        data object Unpaid : InvoiceStatusType(_value = "unpaid")
        data object Paid : InvoiceStatusType(_value = "paid")

        override val value: String get() = _value
    }
}
