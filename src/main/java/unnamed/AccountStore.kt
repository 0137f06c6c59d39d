/*
 * Defines the contract for storing accounts. It exposes the list of accounts, a status account,
 * and the preferred accounts for parking and charging as StateFlows. Its suspend calls fetch,
 * refresh, update or remove accounts and report the outcome as AsyncState with ApiCallError. The
 * default methods read the current value of accountsFlow or preferredAccountFlow, so they return a
 * snapshot taken at call time and do not follow later changes.
 */
package unnamed

import kotlin.Deprecated
import kotlin.ReplaceWith
import net.quarotro.android.epclient.web.data.Account
import net.quarotro.android.utils.network.ApiCallError
import kotlinx.coroutines.flow.StateFlow

interface AccountStore {
    fun accountsFlow(): StateFlow<List<Account>>

    fun setActiveAccount(account: Account)

    @Deprecated(
        "This is a temporary method to proxy legacy functionality as a " +
            "way to replace all the direct access to Local.ACTIVE_BILLING_ACCOUNT.",
        replaceWith = ReplaceWith("preferredAccountForParking"),
    )
    /**
     * Returns an empty string when no preferred account is set.
     */
    fun preferredAccountUniqueId(): String {
        return preferredAccountFlow().value?.uniqueId ?: ""
    }

    fun statusFlow(): StateFlow<Account?>

    /**
     * Returns the same flow as preferredAccountFlow.
     */
    fun preferredAccountState(): StateFlow<Account?> {
        return preferredAccountFlow()
    }

    /**
     * Finds the first account in the current snapshot whose parkingUserId matches, and returns
     * null if no account matches or that account has no parking user.
     */
    fun emailForParkingUserId(parkingUserId: Long): String? {
        return accountsFlow().value.find { it.parkingUserId == parkingUserId }?.parkingUser?.email
    }

    @Deprecated("Use uniqueId", ReplaceWith("setPreferredAccountForParking(uniqueId: String)"))
    fun setPreferredAccount(account: Account) {
        // Builds the unique id from the account id and parking user id, then delegates to the
        // uniqueId-based setter.
        setPreferredAccountForParking(Account.generateUniqId(account.id, account.parkingUserId))
    }

    fun setPreferredAccountForParking(uniqueId: String)

    fun setPreferredAccountForCharging(uniqueId: String)

    suspend fun refreshAccount(
        id: Long,
        account: Account,
    ): AsyncState<Account, ApiCallError>?

    suspend fun fetch(): AsyncState<Long, ApiCallError>?

    suspend fun updateUserEmail(
        parkingUserId: Long,
        newEmail: String,
    ): AsyncState<Unit, ApiCallError>

    suspend fun updateAccount(
        id: Long,
        account: Account,
    ): AsyncState<Account, ApiCallError>?

    suspend fun removeAccount(id: Long): AsyncState<Unit, ApiCallError>?

    fun preferredAccountFlow(): StateFlow<Account?>
}
