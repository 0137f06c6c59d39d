/*
 * Holds the optional object found under the JSON key "errors" of an organization-details update
 * response, with one optional string per organization field, all defaulting to null.
 */
package net.quarotro.android.corporate.repository.declaration.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CorporateUpdateOrganizationDetailsResponse(
    @Json(name = "errors")
    val error: Error? = null,
) {
    @JsonClass(generateAdapter = true)
    data class Error(
        val organizationName: String? = null,
        val organizationNumber: String? = null,
    )
}
