package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * The account rows of the account filter and the look-ups the summary screens make on them
 * (AccountFilterUseCaseImpl implements it).
 */
interface AccountFilterUseCase {
    fun getItemsFlow(): StateFlow<List<AccountItem>>

    fun getAccountCount(): Int

    fun isPrivateAccount(parkingUserId: Long): Boolean

    fun findItem(parkingUserId: Long?): AccountItem?

    fun selectAccount(parkingUserId: Long)
}
