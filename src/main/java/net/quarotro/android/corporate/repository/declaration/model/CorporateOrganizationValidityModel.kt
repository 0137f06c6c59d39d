package net.quarotro.android.corporate.repository.declaration.model

/**
 * The server's verdict on an organization number: confirmed, or the alert to show and the action
 * it offers.
 */
data class CorporateOrganizationValidityModel(
    val isConfirmed: Boolean,
    val showAlert: Boolean,
    val title: String?,
    val reason: String?,
    val actionInfo: OrganizationDetails?,
    val type: Type?,
) {
    data class OrganizationDetails(val action: String, val actionLabel: String, val type: String)

    enum class Type {
        Individual,
        B2B,
    }
}
