/*
 * Models a support-contact response: one required contactDetails object holding a display number
 * and a phone number string.
 */
package net.quarotro.android.corporate.repository.declaration.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CorporateCustomerCareInfoResponse(
    val contactDetails: ContactDetails,
) {
    @JsonClass(generateAdapter = true)
    data class ContactDetails(
        val displayNumber: String,
        val phoneNumber: String,
    )
}
