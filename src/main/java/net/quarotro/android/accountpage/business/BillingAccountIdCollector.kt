package net.quarotro.android.accountpage.business

import net.quarotro.android.epclient.web.data.Account
import unnamed.ValueCollector

/**
 * Emits null when either the account or its billing account is missing.
 */
class BillingAccountIdCollector(
    private val collector: ValueCollector<Long?>
): ValueCollector<Account?> {
    override suspend fun emit(value: Account?) {
        collector.emit(value?.billingAccount?.id)
    }
}
