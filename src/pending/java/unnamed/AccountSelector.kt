package unnamed

import net.quarotro.android.epclient.web.data.Account

class AccountSelector(accountRepository: AccountRepository) {

    @JvmField
    val accountRepository: AccountRepository = accountRepository

    @JvmField
    val selectedAccount: StateHolder<Account>

    init {
        // Fallback order is status value, then preferred account, then the first of all accounts.
        // If the list is empty, value stays null.
        var value: Account? = accountRepository.statusFlow().state.value as Account?
        if (value == null) {
            value = accountRepository.preferredAccountFlow().state.value as Account?
            if (value == null) {
                value = (accountRepository.accountsFlow().value as List<Account>).firstOrNull()
            }
        }
        if (value != null) {
            accountRepository.setPreferredAccountForCharging(value.uniqueId)
        }
        // selectedAccount is the status flow holder itself, not the value chosen above.
        selectedAccount = accountRepository.statusFlow()
    }
}
