/*
 * Immutable data for one subscription package: ids, name, type, trial and current flags, header,
 * optional banners, content lines, action and upsell.
 */
package unnamed

data class SubscriptionPackage(
    val id: Long,
    val epicId: Long,
    val name: String,
    val type: String,
    val isFreeTrial: Boolean,
    val isCurrent: Boolean,
    val header: SubscriptionPackageHeader,
    val topBanner: Banner?,
    val bottomBanner: Banner?,
    val contentItems: List<String>,
    val action: SubscriptionAction?,
    val b2bUpsell: UpsellInfo?,
)
