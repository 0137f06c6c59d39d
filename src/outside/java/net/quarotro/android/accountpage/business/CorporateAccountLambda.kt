package net.quarotro.android.accountpage.business

import net.quarotro.android.epclient.web.data.Account
import unnamed.SettingsStore

class CorporateAccountLambda(
    private val settingsStore: SettingsStore,
) {
    suspend operator fun invoke(accounts: List<Account>): Account? {
        // A stored id of -1 means no corporate account was chosen, so the first corporate one is used.
        val corporateParkingUserId = settingsStore.store.get(SettingsStore.Keys.corporateParkingUserId)?.takeIf { it != -1L }
            ?: accounts.firstOrNull { it.isCorporate }?.parkingUserId

        // The id must still match a corporate account in the list; a stored id with no match
        // yields null rather than falling back.
        return corporateParkingUserId?.let { parkingUserId ->
            accounts.find { account ->
                account.parkingUserId == parkingUserId && account.isCorporate
            }
        }
    }
}
