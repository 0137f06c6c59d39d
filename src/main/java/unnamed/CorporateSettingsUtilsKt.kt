/*
 * Converts a corporate settings network response into a DropOffStatus, filling null fields with
 * defaults.
 */
package unnamed

import net.quarotro.android.corporate.repository.declaration.network.response.CorporateSettingsResponse

/**
 * Null flags become false except isDropOffLeadEnabled, which becomes true; a null action becomes
 * an empty string.
 */
internal fun CorporateSettingsResponse.toDropOffStatus(): DropOffStatus {
    return DropOffStatus(
        isCompanySearchAvailable = isCompanySearchAvailable ?: false,
        isManualOrganizationNumber = isManualOrganizationNumber ?: false,
        isRegistrationTargetCountries = isRegistrationTargetCountries ?: false,
        isDropOffLeadEnabled = isDropOffLeadEnabled ?: true,
        action = action ?: "",
    )
}
