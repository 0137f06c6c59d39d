package net.quarotro.android.corporate.feature.subscription.overview.data

import unnamed.CorporateAccountOverviewModel
import unnamed.CorporateSubscriptionOverviewDataModel2
import unnamed.PaymentDeviceAvailability

/**
 * Builds the overview screen state from the loaded account overview, the private payment-method
 * reuse status and whether a change is pending.
 */
class DataCombiner(private val provider: DiscountsService) {
    /**
     * Loading and AreaFlowKey pass through unchanged; only ChargingFlowKey is rebuilt.
     */
    operator suspend fun invoke(state: CommonViewModelLambda, reuseStatus: PaymentDeviceAvailability, hasPendingChange: Boolean): CommonViewModelLambda = when (state) {
        is CommonViewModelLambda.Loading -> CommonViewModelLambda.Loading
        is CommonViewModelLambda.ChargingFlowKey<*> -> {
            // The cast assumes a ChargingFlowKey reaching this point always carries a
            // CorporateAccountOverviewModel; any other payload throws ClassCastException.
            val data = state.data as CorporateAccountOverviewModel
            // Only an Available reuse status yields a private billing account id; NotAvailable
            // leaves it null.
            val billingAccountId = when (reuseStatus) {
                is PaymentDeviceAvailability.Available -> reuseStatus.billingAccountId
                is PaymentDeviceAvailability.NotAvailable -> null
            }

            // A pending change forces the tooltip active and drops the banner even when the
            // overview provides one.
            CommonViewModelLambda.ChargingFlowKey(
                data = CorporateSubscriptionOverviewDataModel2(
                    parkingUserId = data.parkingUserId,
                    privateActionBillingAccountId = billingAccountId,
                    billingAccountId = data.billingAccountId,
                    reuseB2CMoPState = reuseStatus,
                    showBackButton = provider.canNavigateBack,
                    companyName = provider.companyName,
                    productPackageId = data.productPackage.id,
                    productPackageName = data.productPackage.name,
                    productPackagePriceText = data.productPackage.price,
                    productPackageFeesText = data.productPackage.fees,
                    featuresHeader = data.features.header,
                    featuresItems = data.features.items,
                    tooltipText = data.tooltip.text,
                    tooltipIsActive = data.tooltip.isActive || hasPendingChange,
                    businessPortalTitle = data.businessPortal.title,
                    businessPortalFullText = data.businessPortal.description.fullText,
                    businessPortalDisplayUrl = data.businessPortal.description.displayUrl,
                    businessPortalFullUrl = data.businessPortal.description.fullUrl,
                    banner = if (data.banner == null || hasPendingChange) null else CorporateSubscriptionOverviewDataModel2.BannerData(
                        title = data.banner.title,
                        description = data.banner.description,
                        buttonText = data.banner.buttonText,
                    ),
                    addUserButtonText = data.addUserCta?.text,
                )
            )
        }
        is CommonViewModelLambda.AreaFlowKey -> state
    }
}
