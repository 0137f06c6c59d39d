package net.quarotro.android.corporate.feature.subscription.overview.data

import net.quarotro.android.epclient.web.data.Account
import unnamed.ValueCollector

/**
 * Forwards the first private account in each list, or null when none is private or the list is
 * empty.
 */
class AccountFilterCollector(private val downstream: ValueCollector<Account?>) : ValueCollector<List<Account>> {
    override suspend fun emit(value: List<Account>) {
        downstream.emit(value.firstOrNull { it.isPrivate })
    }
}
