package unnamed

/** The account's personal identity number as the account page holds it (written from toAccountDetails). */
data class PersonalCode(
    val value: String?,
)
