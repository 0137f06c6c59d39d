package unnamed

/**
 * The account's e-mail as the personal account page shows it (written from toAccountDetails, its one caller; its
 * isInvalid flag is set from the e-mail validation, isEnabled from the MFA bundle).
 */
data class EmailDetails(
    val email: String?,
    val isInvalid: Boolean,
    val isEnabled: Boolean,
)
