package net.quarotro.android.corporate.feature.subscription.overview.data

import kotlinx.coroutines.flow.emitAll
import net.quarotro.android.epclient.web.data.Account
import kotlinx.coroutines.flow.Flow
import unnamed.DurationProvider
import unnamed.PaymentDeviceAvailability
import unnamed.SingleValueFlow
import kotlinx.coroutines.flow.FlowCollector

class AccountAvailabilityMapper(
    private val provider: DiscountsService,
    private val durationProvider: DurationProvider
) {
    /**
     * Emits the payment device availability for the given account into the collector.
     */
    suspend operator fun invoke(collector: FlowCollector<PaymentDeviceAvailability>, account: Account?) {
        val billingAccountId = account?.billingAccount?.id

        // Reuse is looked up only when the feature is enabled and the account has a billing
        // account; a null account or missing id emits a single NotAvailable.
        val deviceAvailability: Flow<PaymentDeviceAvailability> = if (provider.featureChecker.isEnabled() && billingAccountId != null) {
            ReuseStatusFlow(durationProvider.durationFor(billingAccountId))
        } else {
            SingleValueFlow(PaymentDeviceAvailability.NotAvailable)
        }

        // Suspends until the chosen flow finishes, forwarding every value it emits.
        collector.emitAll(deviceAvailability)
    }
}
