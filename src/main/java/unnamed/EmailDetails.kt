package unnamed

/**
 * The account's e-mail as the personal account page shows it (written from toAccountDetails, its one caller; its
 * isInvalid and isEnabled flags, set from the e-mail validation and the MFA bundle, wait in AccountDetailsKt.2.kt).
 */
data class EmailDetails(
    val email: String?,
)
