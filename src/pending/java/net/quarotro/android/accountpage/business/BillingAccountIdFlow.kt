package net.quarotro.android.accountpage.business

import net.quarotro.android.epclient.web.data.Account
import unnamed.CollectableFlow
import unnamed.StateFlowWrapper
import unnamed.ValueCollector

/**
 * Collects the wrapped state flow directly, so the current value is emitted first, then every
 * change.
 */
class BillingAccountIdFlow(
    private val source: StateFlowWrapper<Account?>
): CollectableFlow<Long?> {
    override suspend fun collect(collector: ValueCollector<Long?>) {
        source.delegate.collect(BillingAccountIdCollector(collector))
    }
}
