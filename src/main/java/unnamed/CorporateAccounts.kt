package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import net.quarotro.android.corporate.feature.common.util.CorporateAdminAccountsFlow
import net.quarotro.android.epclient.web.data.Account
import net.quarotro.rally.components.RallyBottomSheetEvent

object CorporateAccounts {

    /**
     * Returns an account fetched by Parking's account id if exists.
     * Otherwise returns a corporate account (if found in the list of user's accounts).
     */
    fun findCorporateAccount(parkingAccountId: Long, accountStore: AccountStore): Account? {
        // The parking's own account wins only if it is corporate; otherwise the first corporate
        // account in the current list is used, or null if none.
        return AccountLookup.findByParkingUserId(parkingAccountId, accountStore)?.takeIf { it.isCorporate() }
            ?: accountStore.accountsFlow().value.firstOrNull { it.isCorporate() }
    }

    // The accounts the user administers as a business (CorporateAdminAccountsFlow, the compiled
    // getAllCorporateAdminAccountsFlow's map), each as the selector lists it: its billing account id, its parking
    // user and its name.
    fun corporateAccountsFlow(accountStore: AccountStore): Flow<List<CorporateAccount>> =
        CorporateAdminAccountsFlow(accountStore.accountsFlow()).map { accounts ->
            accounts.map { CorporateAccount(it.id, it.parkingUserId, it.name.orEmpty()) }
        }

    fun hide(state: TermsAndConditionsBottomSheetParams) = state.copy(
        state = RallyBottomSheetEvent.HIDDEN
    )

    /**
     * The block's result is always returned with the sheet set to VISIBLE, whatever state the
     * block set.
     */
    fun TermsAndConditionsBottomSheetParams.applyAndShow(
        block: TermsAndConditionsBottomSheetParams.() -> TermsAndConditionsBottomSheetParams
    ) = block().copy(
        state = RallyBottomSheetEvent.VISIBLE
    )
}
