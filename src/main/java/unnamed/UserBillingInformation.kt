package unnamed

import net.quarotro.android.epclient.web.data.Account

/**
 * The user's billing information per billing account, read from the accounts the account store
 * currently holds.
 */
class UserBillingInformation(
    private val accountStore: AccountStore,
) {
    /**
     * The account whose billing account has the given id; Account.EMPTY when the store holds none.
     */
    fun billingInformationFor(billingAccountId: Long): Account =
        accountStore.accountsFlow().value.find { it.billingAccount?.id == billingAccountId } ?: Account.EMPTY
}
