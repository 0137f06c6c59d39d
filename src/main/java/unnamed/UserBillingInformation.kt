package unnamed

import net.quarotro.android.epclient.web.data.Account
import kotlinx.coroutines.flow.StateFlow

/**
 * The user's billing information per billing account, read from the accounts the account store
 * currently holds.
 */
class UserBillingInformation(
    private val accountStore: AccountStore,
) {
    /** The accounts the account store currently holds. */
    val accountState: AccountState = AccountState(accountStore.accountsFlow())

    /**
     * The account whose billing account has the given id; Account.EMPTY when the store holds none.
     */
    fun billingInformationFor(billingAccountId: Long): Account =
        accountStore.accountsFlow().value.find { it.billingAccount?.id == billingAccountId } ?: Account.EMPTY

    class AccountState(val accounts: StateFlow<List<Account>>)
}
