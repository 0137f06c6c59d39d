package unnamed

import net.quarotro.android.epclient.web.data.Account
import rx.functions.Func1

/**
 * Maps an account to its id.
 */
class AccountIdMapper : Func1<Account, Long> {
    override fun call(account: Account): Long {
        return account.id
    }
}
