/*
 * Exposes a state flow of accounts as a flow of billing account ids. Each collect call subscribes
 * to the source anew through a fresh BillingAccountIdCollector.
 */
package net.quarotro.android.accountpage.business

import net.quarotro.android.epclient.web.data.Account
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.FlowCollector

class BillingAccountIdFlow(
    private val source: StateFlow<Account?>
): Flow<Long?> {
    override suspend fun collect(collector: FlowCollector<Long?>) {
        source.collect(BillingAccountIdCollector(collector))
    }
}
