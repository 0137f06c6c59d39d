package unnamed

/** A country of the account page: its ISO code and its name (written from toAccountDetails, its one caller). */
data class CountryCode(
    val iso: String,
    val name: String,
)
