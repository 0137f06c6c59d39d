package unnamed

/**
 * The name, organization number and DUNS number of one company.
 */
data class CorporateOrganizationDetails(
    val name: String,
    val organizationNumber: String?,
    val dunsNumber: String?,
)
