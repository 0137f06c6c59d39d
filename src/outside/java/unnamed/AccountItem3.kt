/*
 * Account row pairing a unique id and parking user id with optional view data.
 */
package unnamed

data class AccountItem(
    val uniqueId: String,
    val parkingUserId: Long,
    val accountItemViewData: AccountItemViewData?,
)
