/*
 * Immutable snapshot for a corporate subscription overview, holding the user and billing account
 * ids, package price and fee text, features, tooltip, business portal texts and links, and an
 * optional banner.
 */
package unnamed

data class CorporateSubscriptionOverviewDataModel2(
    val parkingUserId: Long,
    val privateBillingAccountId: Long?,
    val businessBillingAccountId: Long,
    val reuseB2CMoPData: PaymentDeviceAvailability,
    val canNavigateBack: Boolean,
    val companyName: String?,
    val packageId: Long,
    val packageName: String,
    val packagePrice: String,
    val packageFees: String,
    val featuresHeader: String,
    val featuresList: ArrayList<Any>,
    val tooltipText: String,
    val isTooltipActive: Boolean,
    val businessPortalTitle: String,
    val businessPortalDescription: String,
    val businessPortalDisplayUrl: String,
    val businessPortalFullUrl: String,
    val bannerData: BannerData?,
    val addEmployeeText: String?
) {
    /**
     * The banner's three texts come together; the whole banner is absent when bannerData is null.
     */
    data class BannerData(
        val title: String,
        val description: String,
        val buttonText: String
    )
}
