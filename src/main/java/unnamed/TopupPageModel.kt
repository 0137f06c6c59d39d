package unnamed

import net.quarotro.android.epclient.web.data.Account

/**
 * What the top-up page reads: the account stream of the profile store (accountSource) and the
 * local key-value store that keeps the id of the billing account the page tops up (accountStore).
 */
class TopupPageModel(@JvmField val accountSource: ParkingPermitStore, localStore: KeyValueStore2) {

    @JvmField
    val accountStore = AccountStore(localStore)

    class AccountStore(private val store: KeyValueStore2) {
        fun putAccountId(account: Account) {
            store.putLong("billingAccountId", account.id)
        }
    }
}
