/*
 * Holds a subscription's title and item rows, plus optional payment, price, renewal, total,
 * consent and action parts.
 */
package unnamed

data class SubscriptionDetails(
    val title: String,
    val items: ArrayList<DetailsComponentItem>,
    val paymentItem: DetailsPaymentSection?,
    val priceInfo: String?,
    val renewalInfo: String?,
    val totalPriceItem: DetailsComponentItem?,
    val consentText: String?,
    val action: SubscriptionAction?
)
