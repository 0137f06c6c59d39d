package unnamed

/**
 * The account selector's inactive accounts, by what the user can do with them: personal accounts
 * whose payment method must be updated, business accounts offering no action, and business
 * accounts whose payment method the user can update.
 */
data class AccountGroups(
    val personalPayment: List<AccountItem4>,
    val business: List<AccountItem4>,
    val businessPayment: List<AccountItem4>,
)
