/*
 * Receives account lists and forwards only the first private account of each list, or null when
 * the list is empty or holds no private account.
 */
package net.quarotro.android.corporate.feature.subscription.overview.data

import net.quarotro.android.epclient.web.data.Account
import kotlinx.coroutines.flow.FlowCollector

class AccountFilterCollector(private val downstream: FlowCollector<Account?>) : FlowCollector<List<Account>> {
    override suspend fun emit(value: List<Account>) {
        downstream.emit(value.firstOrNull { it.isPrivate() })
    }
}
