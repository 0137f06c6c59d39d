/*
 * Picks an account once at construction: the current status value, else the preferred account,
 * else the first known account. A found account is made the preferred charging account, and
 * selectedAccount then exposes the store's status flow.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow
import net.quarotro.android.epclient.web.data.Account

class AccountSelector(accountRepository: AccountStore) {

    @JvmField
    val accountRepository: AccountStore = accountRepository

    @JvmField
    val selectedAccount: StateFlow<Account?>

    init {
        var value: Account? = accountRepository.statusFlow().value
        if (value == null) {
            value = accountRepository.preferredAccountFlow().value
            if (value == null) {
                value = accountRepository.accountsFlow().value.firstOrNull()
            }
        }
        if (value != null) {
            accountRepository.setPreferredAccountForCharging(value.uniqueId)
        }
        selectedAccount = accountRepository.statusFlow()
    }
}
