/*
 * Holds the organization details reply, where only name is required.
 */
package net.quarotro.android.corporate.repository.declaration.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CorporateOrganizationDetailsResponse(
    val name: String,
    val orgNumber: String?,
    val duns: String?
)
