/*
 * Turns a state flow of account lists into a flow of the private account. Each collect call
 * collects the source through a new PrivateAccountCollector.
 */
package net.quarotro.android.accountpage.business

import net.quarotro.android.epclient.web.data.Account
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.FlowCollector

class PrivateAccountFlow(
    private val source: StateFlow<List<Account>>
): Flow<Account?> {
    override suspend fun collect(collector: FlowCollector<Account?>) {
        source.collect(PrivateAccountCollector(collector))
    }
}
