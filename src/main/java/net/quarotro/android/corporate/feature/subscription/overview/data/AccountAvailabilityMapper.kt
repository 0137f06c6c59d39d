/*
 * Turns an optional account into a stream of payment-device availability and forwards every value
 * into the given collector.
 */
package net.quarotro.android.corporate.feature.subscription.overview.data

import kotlinx.coroutines.flow.emitAll
import net.quarotro.android.epclient.web.data.Account
import kotlinx.coroutines.flow.Flow
import unnamed.CorporateGetReuseB2CMoPUseCase
import unnamed.PaymentDeviceAvailability
import unnamed.SingleValueFlow
import kotlinx.coroutines.flow.FlowCollector

class AccountAvailabilityMapper(
    private val provider: CorporateSubscriptionOverviewDataProviderImpl,
    private val durationProvider: CorporateGetReuseB2CMoPUseCase
) {
    suspend operator fun invoke(collector: FlowCollector<PaymentDeviceAvailability>, account: Account?) {
        val billingAccountId = account?.billingAccount?.id

        // The reuse list is requested only when the feature flag is on and a billing account id
        // exists. A null account, a null billing account or a disabled flag all yield NotAvailable
        // instead.
        val deviceAvailability: Flow<PaymentDeviceAvailability> = if (provider.featureChecker.isReuseB2CMethodOfPaymentEnabled && billingAccountId != null) {
            ReuseStatusFlow(durationProvider.getReuseB2CMoPListData(billingAccountId))
        } else {
            SingleValueFlow(PaymentDeviceAvailability.NotAvailable)
        }

        // emitAll suspends until the chosen flow completes.
        collector.emitAll(deviceAvailability)
    }
}
