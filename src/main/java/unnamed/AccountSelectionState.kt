/*
 * Immutable state for the account-selection screen; every field has a default, so
 * AccountSelectionState() means a full view with no accounts and no manage action.
 */
package unnamed

import net.quarotro.android.account.selector.AddAccountAction

data class AccountSelectionState(
    val isSimplifiedView: Boolean = false,
    val selectableAccounts: List<AccountItem4> = emptyList(),
    val inactiveAccounts: AccountGroups = AccountGroups(
        personalPayment = emptyList(),
        business = emptyList(),
        businessPayment = emptyList()
    ),
    val manageAction: AddAccountAction? = null,
)
