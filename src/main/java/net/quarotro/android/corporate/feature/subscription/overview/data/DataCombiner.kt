/*
 * Merges the loaded account overview with the reuse availability and a pending-change flag into
 * the screen's display model. The success path copies package, features, tooltip, business portal
 * and banner fields from CorporateAccountOverviewModel, then adds the navigation flag and company
 * name from the provider.
 */
package net.quarotro.android.corporate.feature.subscription.overview.data

import unnamed.CorporateAccountOverviewModel
import unnamed.CorporateSubscriptionOverviewDataModel2
import unnamed.PaymentDeviceAvailability

class DataCombiner(private val provider: CorporateSubscriptionOverviewDataProviderImpl) {
    /**
     * Loading maps to the Loading object, and an Error state is returned unchanged.
     */
    operator suspend fun invoke(state: SubscriptionOverviewState<Any>, reuseStatus: PaymentDeviceAvailability, hasPendingChange: Boolean): SubscriptionOverviewState<Any> = when (state) {
        is SubscriptionOverviewState.Loading -> SubscriptionOverviewState.Loading
        is SubscriptionOverviewState.Success<*> -> {
            // Success data must be a CorporateAccountOverviewModel; any other type makes this cast
            // throw ClassCastException.
            val data = state.data as CorporateAccountOverviewModel
            // The private billing account id comes only from an Available status; NotAvailable
            // leaves it null.
            val billingAccountId = when (reuseStatus) {
                is PaymentDeviceAvailability.Available -> reuseStatus.privateBillingAccountId
                is PaymentDeviceAvailability.NotAvailable -> null
            }

            // A pending change forces the tooltip active and hides the banner. For example,
            // tooltip.isActive false with hasPendingChange true gives isTooltipActive true and
            // bannerData null. Without a pending change, the banner is built only when data.banner
            // is non-null.
            SubscriptionOverviewState.Success(
                data = CorporateSubscriptionOverviewDataModel2(
                    parkingUserId = data.parkingUserId,
                    privateBillingAccountId = billingAccountId,
                    businessBillingAccountId = data.billingAccountId,
                    reuseB2CMoPData = reuseStatus,
                    canNavigateBack = provider.canNavigateBack,
                    companyName = provider.companyName,
                    packageId = data.productPackage.id,
                    packageName = data.productPackage.name,
                    packagePrice = data.productPackage.price,
                    packageFees = data.productPackage.fees,
                    featuresHeader = data.features.header,
                    featuresList = ArrayList<Any>(data.features.items),
                    tooltipText = data.tooltip.text,
                    isTooltipActive = data.tooltip.isActive || hasPendingChange,
                    businessPortalTitle = data.businessPortal.title,
                    businessPortalDescription = data.businessPortal.description.fullText,
                    businessPortalDisplayUrl = data.businessPortal.description.displayUrl,
                    businessPortalFullUrl = data.businessPortal.description.fullUrl,
                    bannerData = if (data.banner == null || hasPendingChange) null else CorporateSubscriptionOverviewDataModel2.BannerData(
                        title = data.banner.title,
                        description = data.banner.description,
                        buttonText = data.banner.buttonText,
                    ),
                    addEmployeeText = data.addUserCta?.text,
                )
            )
        }
        is SubscriptionOverviewState.Error -> state
    }
}
