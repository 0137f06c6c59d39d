/*
 * Looks up an account in the store's current snapshot by unique id or by parking user id,
 * returning the first match or null. Also holds the supported country codes and an unset-id
 * constant.
 */
package unnamed

import net.quarotro.android.epclient.web.data.Account

class AccountLookup {

    companion object {
        @JvmStatic
        fun findByUniqueId(accountStore: AccountStore, uniqueId: String): Account? {
            return accountStore.accountsFlow().value.find { it.uniqueId == uniqueId }
        }

        @JvmStatic
        fun findByParkingUserId(parkingUserId: Long, accountStore: AccountStore): Account? {
            return accountStore.accountsFlow().value.find { it.parkingUserId == parkingUserId }
        }

        @JvmField
        val SUPPORTED_COUNTRIES = arrayOf("US", "CA")

        const val UNSET_ID = 0
    }
}
