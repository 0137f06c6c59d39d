/*
 * Holds the organization search reply, whose companies list defaults to null when the key is
 * absent.
 */
package net.quarotro.android.corporate.repository.declaration.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CorporateOrganizationQueryResponse(
    val companies: List<OrganizationModel>? = null,
) {
    @JsonClass(generateAdapter = true)
    data class OrganizationModel(
        val id: String,
        val name: String
    )
}
