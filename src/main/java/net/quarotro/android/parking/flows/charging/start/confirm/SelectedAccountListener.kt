/*
 * Pairs the store's two flows into (charging, parking) values and passes each pair to an
 * AccountSelectionCollector; run suspends for as long as the collection lasts.
 */
package net.quarotro.android.parking.flows.charging.start.confirm

import kotlinx.coroutines.flow.combine
import net.quarotro.android.epclient.web.data.Account
import net.quarotro.android.parking.flows.charging.start.common.ChargingStartType
import unnamed.AccountStore

class SelectedAccountListener(
    private val accountStore: AccountStore,
    private val handler: ConfirmChargingHandler,
    private val accounts: List<Account>,
    private val event: ChargingStartType
) {
    suspend fun run() {
        // combine first emits only after both flows have emitted once, and then again on each
        // change of either one.
        accountStore.statusFlow()
            .combine(accountStore.preferredAccountFlow()) { charging, parking ->
                charging to parking
            }
            .collect(AccountSelectionCollector(handler, accounts, event, accountStore))
    }
}
