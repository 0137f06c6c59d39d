package net.quarotro.android.corporate.repository.declaration.network.response

import unnamed.JsonField
import com.squareup.moshi.JsonClass

/**
 * The JSON key is "errors" while the Kotlin property is error; absence leaves the default null.
 */
@JsonClass(generateAdapter = true)
data class CorporateUpdateOrganizationDetailsResponse(
    @JsonField(name = "errors")
    val error: Error? = null,
) {
    @JsonClass(generateAdapter = true)
    data class Error(
        val organizationName: String? = null,
        val organizationNumber: String? = null,
    )
}
