/*
 * Wraps a flow of account lists as a flow of single optional accounts. Collecting it collects the
 * upstream and passes each list through AccountFilterCollector.
 */
package net.quarotro.android.corporate.feature.subscription.overview.data

import net.quarotro.android.epclient.web.data.Account
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ValueHolder

class AccountFilterFlow(private val upstream: Flow<List<Account>>) : Flow<Account?> {
    override suspend fun collect(collector: FlowCollector<Account?>) {
        upstream.collect(AccountFilterCollector(collector))
    }
}
