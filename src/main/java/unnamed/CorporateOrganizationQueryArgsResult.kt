/*
 * Holds an optional organization name and id, both defaulting to null.
 */
package unnamed

data class CorporateOrganizationQueryArgsResult(val organizationName: String? = null, val organizationId: String? = null)
