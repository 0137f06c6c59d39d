package unnamed

/**
 * The business details page's payment warning banner (built by BusinessAccountStateLambda from the subscription
 * overview's banner; written from its caller): the billing account of the account whose payment method may be reused
 * (the private account's, null without one), the business billing account the overview's banner is for, and the
 * banner's texts.
 */
data class MoPData(
    val sourceBillingAccountId: Long?,
    val billingAccountId: Long,
    val title: String,
    val description: String,
    val buttonText: String,
)
