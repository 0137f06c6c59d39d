/*
 * Combines the account, the corporate overview state, payment device availability and a
 * billing-source account into one BusinessAccountDataState. With no account it returns a default
 * state. Otherwise it keeps the overview data only when the state is Success, and builds banner
 * data only under the conditions checked below.
 */
package net.quarotro.android.accountpage.business

import net.quarotro.android.accountpage.business.data.CorporateOverviewState
import net.quarotro.android.configdata.models.CoreFeatureFlags
import net.quarotro.android.epclient.web.data.Account
import unnamed.BusinessAccountDataState
import unnamed.CorporateSubscriptionOverviewDataModel
import unnamed.MoPData
import unnamed.PaymentDeviceAvailability

class BusinessAccountStateLambda(
    private val delegate: BusinessAccountDataDelegateImpl
) {
    suspend operator fun invoke(
        account: Account?,
        corporateOverview: CorporateOverviewState<CorporateSubscriptionOverviewDataModel?>,
        paymentDevice: PaymentDeviceAvailability,
        billingSource: Account?,
        hideBanner: Boolean,
    ): BusinessAccountDataState {
        if (account == null) return BusinessAccountDataState()

        val billingAccountId = billingSource?.billingAccount?.id

        // The banner data is kept only when the overview succeeded with data, the data has
        // bannerData, the subscription-overview flag is on and hideBanner is false. Example: all
        // checks pass with billing id 42, giving the pair 42 to bannerData. Any failed check
        // yields null, so no banner.
        val billingData = if ((corporateOverview as? CorporateOverviewState.Success)?.data != null) {
            (corporateOverview.data?.bannerData).takeIf {
                delegate.featureFlag.hasFlag(CoreFeatureFlags.BusinessSubscriptionOverviewEnabled)
            }?.takeIf {
                !hideBanner
            }?.let { bannerData ->
                billingAccountId to bannerData
            }
        } else null

        val subscriptionModel = (corporateOverview as? CorporateOverviewState.Success)?.data

        // The first id comes from the billing source and may be null. The second comes from the
        // banner data itself.
        val moPData = billingData?.let { (sourceBillingAccountId, data) ->
            MoPData(
                sourceBillingAccountId,
                data.billingAccountId,
                data.title,
                data.description,
                data.buttonText,
            )
        }

        return BusinessAccountDataState(
            account = account,
            subscriptionOverviewData = subscriptionModel,
            reuseB2CMoPData = paymentDevice,
            accountStatusBanner = moPData
        )
    }
}
