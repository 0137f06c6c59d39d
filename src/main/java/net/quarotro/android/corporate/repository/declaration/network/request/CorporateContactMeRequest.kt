/*
 * Holds a contact request with six required strings, two flags that default to false and three
 * optional address strings that default to null.
 */
package net.quarotro.android.corporate.repository.declaration.network.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CorporateContactMeRequest(
    val email: String,
    val companyName: String,
    val countryCode: String,
    val phoneNumber: String,
    val contactName: String,
    val duns: String,
    val invoiceInterest: Boolean = false,
    val dropOff: Boolean = false,
    val street: String? = null,
    val postalCode: String? = null,
    val city: String? = null,
)
