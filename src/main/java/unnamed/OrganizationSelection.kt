/*
 * Sealed selection state that is either None or a clicked organization with a nullable id and a
 * name.
 */
package unnamed

sealed class OrganizationSelection {
    data object None : OrganizationSelection()

    data class OnOrganizationClick(val organizationId: String?, val organizationName: String) :
        OrganizationSelection()

}
