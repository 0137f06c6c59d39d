/*
 * Emits into the collector all values of a corporate overview flow for the given account. With the
 * subscription-overview flag on, it uses the data provider's frame for the account's
 * parkingUserId. With the flag off, it emits a SingleValueFlow of Success(null), which
 * BusinessAccountStateLambda turns into null overview data and no banner.
 */
package net.quarotro.android.accountpage.business

import kotlinx.coroutines.flow.emitAll
import net.quarotro.android.accountpage.business.data.CorporateOverviewState
import net.quarotro.android.configdata.models.CoreFeatureFlags
import net.quarotro.android.epclient.web.data.Account
import unnamed.CorporateSubscriptionOverviewDataModel
import unnamed.SingleValueFlow
import kotlinx.coroutines.flow.FlowCollector

class SubscriptionOverviewFlatMapLatest(
    private val delegate: BusinessAccountDataDelegateImpl
) {
    suspend operator fun invoke(collector: FlowCollector<CorporateOverviewState<CorporateSubscriptionOverviewDataModel?>>, account: Account) {
        collector.emitAll(if (delegate.featureFlag.hasFlag(CoreFeatureFlags.BusinessSubscriptionOverviewEnabled)) {
            delegate.subscriptionDataProvider.createFrame(account.parkingUserId)
        } else {
            SingleValueFlow(CorporateOverviewState.Success(null))
        })
    }
}
