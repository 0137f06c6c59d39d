/*
 * Rebuilds an account partition from every list the upstream state flow holds and emits it
 * downstream. Each list is counted from an empty partition, so totals never carry over from a
 * previous list.
 */
package net.quarotro.android.accountpage.container

import net.quarotro.android.epclient.web.data.Account
import unnamed.AccountsPartition
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.FlowCollector

class AccountsPartitionFlow(
    private val upstream: StateFlow<List<Account>>
) : Flow<AccountsPartition> {

    override suspend fun collect(collector: FlowCollector<AccountsPartition>) {
        upstream.collect { accounts ->
            var partition = AccountsPartition()
            for (account in accounts) {
                // Corporate ids are kept in list order, so [corporate 7, private, corporate 9]
                // gives corporateCount 2, privateCount 1 and ids [7, 9].
                partition = if (account.isCorporate()) {
                    partition.copy(
                        corporateCount = partition.corporateCount + 1,
                        businessParkingUserIdList = partition.businessParkingUserIdList + account.parkingUserId,
                    )
                } else {
                    partition.copy(privateCount = partition.privateCount + 1)
                }
            }
            collector.emit(partition)
        }
    }
}
