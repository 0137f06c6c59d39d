package unnamed

/**
 * Items is a mutable ArrayList, so copies of this data class share the same list.
 */
data class SubscriptionDetails(
    val title: String,
    val items: ArrayList<PriceRowUiModel>,
    val paymentItem: PaymentItem?,
    val priceInfo: String?,
    val renewalInfo: String?,
    val totalPriceItem: LabeledText?,
    val consentText: String?,
    val action: SubscriptionAction?
)
