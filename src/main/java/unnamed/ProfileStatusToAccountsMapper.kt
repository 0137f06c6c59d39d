package unnamed

import net.quarotro.android.epclient.web.data.Account
import net.quarotro.android.epclient.web.data.ProfileStatus
import rx.functions.Func1

/**
 * Maps a profile status to its accounts.
 */
class ProfileStatusToAccountsMapper : Func1<ProfileStatus, List<Account>> {
    override fun call(status: ProfileStatus): List<Account> {
        return status.accounts
    }
}
