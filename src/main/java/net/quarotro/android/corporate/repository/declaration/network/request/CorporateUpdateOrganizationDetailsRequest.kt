/*
 * Request body with an organization name and number, both non-null strings, serialized by a
 * generated Moshi adapter.
 */
package net.quarotro.android.corporate.repository.declaration.network.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CorporateUpdateOrganizationDetailsRequest(
    val organizationName: String,
    val organizationNumber: String
)
