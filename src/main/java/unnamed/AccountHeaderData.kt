package unnamed

/**
 * The account whose notification settings are shown: its ids, and the row shown above the
 * settings (null when the user has a single account, which cannot be switched).
 */
data class AccountHeaderData(
    val uniqueId: String,
    val parkingUserId: Long,
    val accountItemViewData: AccountIconViewData?,
)
