package unnamed

/**
 * The account holder's name as the personal account page shows it (written from toAccountDetails, its one caller;
 * its isInvalid flag, set from the name validations, waits in AccountDetailsKt.2.kt).
 */
data class PersonName(
    val firstName: String?,
    val lastName: String?,
)
