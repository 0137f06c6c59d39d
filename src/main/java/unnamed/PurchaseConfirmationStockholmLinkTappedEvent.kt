/*
 * Describes a named event with a single string parameter, "link", which holds the tapped link.
 */
package unnamed

class PurchaseConfirmationStockholmLinkTappedEvent(private val link: String) : ConfigSection {

    override fun properties(): Map<String, AnalyticsParam> =
        mutableMapOf("link" to AnalyticsParam.StringProperty("link", link))
    override val name: String get() = "purchase-confirmation-stockholm-link-tapped"
}
