/*
 * Links a corporate account id to a parking user and a company name.
 */
package unnamed

data class CorporateAccount(
    val id: Long,
    val parkingUserId: Long,
    val companyName: String,
)
