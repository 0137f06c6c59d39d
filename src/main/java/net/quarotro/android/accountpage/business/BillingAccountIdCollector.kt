/*
 * Passes each account downstream as its billing account id, emitting null when the account or its
 * billing account is null.
 */
package net.quarotro.android.accountpage.business

import net.quarotro.android.epclient.web.data.Account
import kotlinx.coroutines.flow.FlowCollector

class BillingAccountIdCollector(
    private val collector: FlowCollector<Long?>
): FlowCollector<Account?> {
    override suspend fun emit(value: Account?) {
        collector.emit(value?.billingAccount?.id)
    }
}
