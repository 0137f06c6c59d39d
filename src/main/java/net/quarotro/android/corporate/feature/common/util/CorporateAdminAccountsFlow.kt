/*
 * Filters each account list from a StateFlow down to the corporate accounts whose
 * canManagePaymentDevice permission is true, by wrapping the downstream collector in one that
 * filters before emitting.
 */
package net.quarotro.android.corporate.feature.common.util

import net.quarotro.android.epclient.web.data.Account
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits only the corporate accounts whose permissions allow managing payment devices.
 */
class CorporateAdminAccountsFlow(
    private val upstream: StateFlow<List<Account>>
) : Flow<List<Account>> {
    override suspend fun collect(collector: FlowCollector<List<Account>>) {
        // Collection does not end on its own, because a StateFlow never completes.
        upstream.collect(CorporateAdminAccountsFlowCollector(collector))
    }


    private class CorporateAdminAccountsFlowCollector(
        private val collector: FlowCollector<List<Account>>
    ) : FlowCollector<List<Account>> {
        override suspend fun emit(value: List<Account>) {
            // Null permissions count as not allowed, and an empty result is still emitted.
            val result = value.filter { account ->
                account.isCorporate() && account.permissions?.canManagePaymentDevice == true
            }
            collector.emit(result)
        }
    }
}
