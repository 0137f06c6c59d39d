package unnamed

/**
 * Companies found by a company search; null when the server sent no list.
 */
data class CorporateOrganizationQueryModel(val companies: List<Organization>?) {
    data class Organization(val code: String, val name: String)
}
