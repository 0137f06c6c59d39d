package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import net.quarotro.android.epclient.web.data.Account

/**
 * The account the user picked for the parking flow; null while none is chosen.
 */
interface AccountSelection {
    val selectedAccount: StateFlow<Account?>
}

/**
 * The flows' account, as the bucket flow's AccountUserChoiceImpl picks it: the preferred account, or else the first
 * account with a valid payment method; or else the first account (AccountProvider2 expects one whenever an account is
 * registered), for which the confirmations show their add-payment-method banner. Null only without accounts.
 */
private fun pick(preferred: Account?, accounts: List<Account>): Account? =
    preferred ?: accounts.firstOrNull { it.hasValidMop } ?: accounts.firstOrNull()

/** The flows' account (see pick) from the store's current values. */
fun AccountStore.selectedAccount(): Account? = pick(preferredAccountFlow().value, accountsFlow().value)

/** The flows' account (see pick), following the store's preferred account and accounts in [scope]. */
fun AccountStore.accountSelection(scope: CoroutineScope): AccountSelection {
    val account = combine(preferredAccountFlow(), accountsFlow(), ::pick).stateIn(scope, SharingStarted.Eagerly, selectedAccount())
    return object : AccountSelection {
        override val selectedAccount: StateFlow<Account?> = account
    }
}
