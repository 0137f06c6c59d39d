package unnamed

import net.quarotro.android.corporate.feature.common.util.`AccountRepositoryExtensionsKt$getAllCorporateAdminAccountsFlow$$inlined$map$1`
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
        return accountStore.findByParkingUserId(parkingAccountId)?.takeIf { it.isCorporate }
            ?: accountStore.accountsFlow().value.firstOrNull { it.isCorporate }
    }

    fun corporateAccountsFlow(accountStore: AccountStore) =
        `AccountRepositoryExtensionsKt$getAllCorporateAdminAccountsFlow$$inlined$map$1`(accountStore.accountsFlow())

    fun hide(state: TermsAndConditionsBottomSheetParams) = state.copy(
        bottomSheetState = RallyBottomSheetEvent.HIDDEN
    )

    /**
     * The block's result is always returned with the sheet set to VISIBLE, whatever state the
     * block set.
     */
    fun TermsAndConditionsBottomSheetParams.applyAndShow(
        block: TermsAndConditionsBottomSheetParams.() -> TermsAndConditionsBottomSheetParams
    ) = block().copy(
        bottomSheetState = RallyBottomSheetEvent.VISIBLE
    )
}
