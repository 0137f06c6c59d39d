/*
 * Analytics event for tapping the invoice pay button, sent with an empty property map.
 */
package unnamed

public class InvoicePayButtonTapped() : ConfigSection {
    override fun properties(): Map<String, AnalyticsParam> {
        return emptyMap()
    }

    override val name: String
        get() = "invoice-pay-button-tapped"
}
