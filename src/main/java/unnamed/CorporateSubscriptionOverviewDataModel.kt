package unnamed

/**
 * Data model for the corporate subscription overview.
 *
 * @property bannerData Optional data for the corporate subscription banner.
 */
data class CorporateSubscriptionOverviewDataModel(
    val bannerData: BannerData?
) {
    /**
     * Data class containing information for displaying the corporate subscription banner.
     *
     * @property billingAccountId The billing account ID
     * @property title The banner title text
     * @property description The banner description text
     * @property buttonText The button text for the primary action
     */
    data class BannerData(
        val billingAccountId: Long,
        val title: String,
        val description: String,
        val buttonText: String
    )
}
