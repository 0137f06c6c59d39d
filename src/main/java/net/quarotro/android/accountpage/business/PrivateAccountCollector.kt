/*
 * Emits the first private account of each received list downstream, or null if the list has none,
 * including an empty list.
 */
package net.quarotro.android.accountpage.business

import net.quarotro.android.epclient.web.data.Account
import kotlinx.coroutines.flow.FlowCollector

class PrivateAccountCollector(
    private val collector: FlowCollector<Account?>
) : FlowCollector<List<Account>> {
    override suspend fun emit(value: List<Account>) {
        collector.emit(value.firstOrNull { it.isPrivate() })
    }
}
