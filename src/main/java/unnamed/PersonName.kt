package unnamed

/**
 * The account holder's name as the personal account page shows it (written from toAccountDetails, its one caller;
 * isInvalid is set from the name validations).
 */
data class PersonName(
    val firstName: String?,
    val lastName: String?,
    val isInvalid: Boolean,
)
