package net.quarotro.android.accountpage.business

import net.quarotro.android.epclient.web.data.Account
import unnamed.CollectableFlow
import unnamed.StateValueFlow
import unnamed.ValueCollector

/**
 * Each list emitted by the source becomes the first private account, so the result follows every
 * list change.
 */
class PrivateAccountFlow(
    private val source: StateValueFlow<List<Account>>
): CollectableFlow<Account?> {
    override suspend fun collect(collector: ValueCollector<Account?>) {
        source.collect(PrivateAccountCollector(collector))
    }
}
