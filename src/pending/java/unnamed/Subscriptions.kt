package unnamed

/**
 * Optional banner, subtitle and local parker info may be null.
 */
internal data class Subscriptions(
    val title: String,
    val subtitle: String?,
    val topBanner: Banner2?,
    val packages: List<SubscriptionPackage>,
    val isEligible: Boolean,
    val isPrimaryPhoneNumberVerified: Boolean,
    val localParkerInfo: String?,
)
