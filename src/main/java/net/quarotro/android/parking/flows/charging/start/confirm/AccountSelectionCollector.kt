/*
 * Picks the charging and parking accounts whenever a pair of preferred accounts arrives, filling
 * in any null one with a default taken from the given account list. It writes both choices into
 * the handler's state, together with the parking payment item type resolved from the parking
 * account. It then saves each chosen account's id back to the store as the preferred one. For
 * park-and-charge starts it finally re-runs the handler's parking price and restriction check.
 */
package net.quarotro.android.parking.flows.charging.start.confirm

import kotlinx.coroutines.flow.update
import net.quarotro.android.epclient.web.data.Account
import net.quarotro.android.parking.flows.charging.start.common.ChargingStartType
import unnamed.AccountStore
import unnamed.ContextProvider.hasChargingRestriction
import unnamed.ContextProvider.isNotSwishOrMobilePay
import kotlinx.coroutines.flow.FlowCollector

class AccountSelectionCollector(
    private val handler: ConfirmChargingHandler,
    private val accounts: List<Account>,
    private val event: ChargingStartType,
    private val accountStore: AccountStore,
) : FlowCollector<Pair<Account?, Account?>> {

    override suspend fun emit(value: Pair<Account?, Account?>) {
        val (preferredChargingAccount, preferredParkingAccount) = value
        var selectedCharging = preferredChargingAccount
        var selectedParking = preferredParkingAccount

        // If preferred charging account is blank, default to a reasonable account
        if (preferredChargingAccount == null) {
            // With accounts [A, B, C], where only B is private and none has a valid non-Swish,
            // non-MobilePay method without a charging restriction, this picks B; if none is
            // private either, it picks A.
            selectedCharging = if (accounts.isEmpty()) {
                null
            } else if (accounts.size == 1) {
                accounts[0]
            } else {
                // Prefer eligible accounts with a valid payment method, then private ones
                accounts.firstOrNull { it.hasValidMop && it.isNotSwishOrMobilePay && !it.hasChargingRestriction() }
                    ?: accounts.firstOrNull { it.isPrivate() }
                    ?: accounts[0]
            }
        }

        // If preferred parking account is blank, default to selected charging account (which may itself be default)
        if (preferredParkingAccount == null) {
            // A non-null charging account always comes first, so parking stays null only when the
            // list is empty.
            selectedParking = selectedCharging ?: accounts.firstOrNull()
        }

        // Update state with new selections
        handler.state.update {
            it.copy(
                selectedChargingAccount = selectedCharging,
                selectedParkingAccount = selectedParking,
                parkingMopItemType = handler.accountListItemHandler.resolveAccountState(selectedParking?.parkingUserId)
            )
        }

        // Only accounts with a non-null uniqueId are saved as preferences.
        selectedCharging?.uniqueId?.let { accountStore.setPreferredAccountForCharging(it) }
        selectedParking?.uniqueId?.let { accountStore.setPreferredAccountForParking(it) }

        if (event is ChargingStartType.ParkAndCharge) {
            handler.evaluateParkingPriceAndRestrictions()
        }
    }
}
