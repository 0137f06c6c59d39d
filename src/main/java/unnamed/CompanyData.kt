/*
 * Pairs a company name with a parking user id as one immutable value.
 */
package unnamed

data class CompanyData(
    val name: String,
    val parkingUserId: Long
)
