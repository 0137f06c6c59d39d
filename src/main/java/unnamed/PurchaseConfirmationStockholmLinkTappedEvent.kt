package unnamed

/**
 * Analytics event for tapping the Stockholm link on the purchase confirmation screen, carrying the
 * link.
 */
class PurchaseConfirmationStockholmLinkTappedEvent(private val link: String) : AnalyticsEvent2 {

    override fun getProperties(): Map<String, AnalyticsParam> =
        mutableMapOf("link" to AnalyticsParam.StringProperty("link", link))
    override fun getName(): String = "purchase-confirmation-stockholm-link-tapped"
}
