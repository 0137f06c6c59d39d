package net.quarotro.android.accountpage.business

import net.quarotro.android.epclient.web.data.Account
import kotlinx.coroutines.flow.Flow
import unnamed.StateFlowWrapper
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the wrapped state flow directly, so the current value is emitted first, then every
 * change.
 */
class BillingAccountIdFlow(
    private val source: StateFlowWrapper<Account?>
): Flow<Long?> {
    override suspend fun collect(collector: FlowCollector<Long?>) {
        source.delegate.collect(BillingAccountIdCollector(collector))
    }
}
