/*
 * Closed set of validation outcomes: valid, nullable per-field error messages, or an organization
 * number already in use.
 */
package unnamed

sealed interface OrganizationValidation {
    data object ValidOrganizationDetails : OrganizationValidation
    data class InvalidOrganizationDetails(
        val organizationNameError: String?,
        val organizationNumberError: String?,
    ) : OrganizationValidation

    data class OrganizationNumberInUse(val errorMessage: String) : OrganizationValidation
}
