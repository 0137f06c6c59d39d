/*
 * Request body for creating a corporate account, serialized by a Moshi-generated adapter: each
 * property goes out under its own name, except flowVariant under "adminNote" and pecEmail under
 * "pecEmailAddress".
 */
package net.quarotro.android.corporate.repository.declaration.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The corporate account a sign-up creates; flowVariant travels under the key adminNote.
 */
@JsonClass(generateAdapter = true)
data class CorporateRegisterAccountRequest(
    val firstName: String,
    val lastName: String,
    val organizationName: String,
    val organizationNumber: String,
    val email: String,
    val countryCode: String,
    val productPackageId: Long,
    @Json(name = "adminNote") val flowVariant: B2BAcquisitionFlowVariant,
    @Json(name = "pecEmailAddress") val pecEmail: String?,
    val sdiRecipientCode: String?,
    val duns: String?,
    val street: String?,
    val postalCode: String?,
    val city: String?,
) {
    /**
     * Moshi writes the constant's name as the value, so SIMPLIFIED is sent as "SIMPLIFIED" under
     * adminNote.
     */
    enum class B2BAcquisitionFlowVariant {
        STANDARD,
        SIMPLIFIED,
    }
}
