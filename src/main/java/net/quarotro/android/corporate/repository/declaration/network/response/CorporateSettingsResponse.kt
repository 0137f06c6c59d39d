/*
 * Holds corporate settings flags and an action string, all nullable, so any key may be absent.
 * isDropOffLeadEnabled is read from the JSON key isDropoffLeadEnabled.
 */
package net.quarotro.android.corporate.repository.declaration.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CorporateSettingsResponse(
    val isCompanySearchAvailable: Boolean?,
    val isManualOrganizationNumber: Boolean?,
    val isRegistrationTargetCountries: Boolean?,
    @Json(name = "isDropoffLeadEnabled") val isDropOffLeadEnabled: Boolean?,
    val action: String?,
)
