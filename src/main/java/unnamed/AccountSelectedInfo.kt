/*
 * Pairs a company name with a flag saying whether management is allowed.
 */
package unnamed

data class CorporateInfo(
    val companyName: String,
    val canManage: Boolean
)
