package unnamed

/**
 * Defaults let an account be built with no arguments; parkingUserId of -1 and empty strings stand
 * for unset values.
 * (The redesigned camera-park select-account page's row (AccountItem2 there, as
 * PaymentMethodsListViewModel builds it, nine fields in this order).)
 */
data class AccountItem2(
    val parkingUserId: Long = -1,
    val uniqueId: String = "",
    val title: String = "",
    val isPersonalAccount: Boolean = true,
    val showB2bIcon: Boolean? = false,
    val paymentType: String? = "",
    val companyName: String? = null,
    val isInactive: Boolean = false,
    val isSwish: Boolean = false, // Check if the account is a swish account
)
