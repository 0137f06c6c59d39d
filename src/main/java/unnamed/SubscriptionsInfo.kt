/*
 * An immutable value holding the screen texts, an optional banner, the package list and the
 * eligibility and verification flags.
 */
package unnamed

data class SubscriptionsInfo(
    val title: String,
    val subtitle: String?,
    val topBanner: Banner?,
    val packages: List<SubscriptionPackage>,
    val isEligible: Boolean,
    val isPrimaryPhoneNumberVerified: Boolean,
    val localParkerInfo: String?,
)
