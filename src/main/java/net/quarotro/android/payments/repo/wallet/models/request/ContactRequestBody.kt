/*
 * Holds a contact's name, optional phone number and nested address for a wallet request.
 */
package net.quarotro.android.payments.repo.wallet.models.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactRequestBody(
    val firstName: String,
    val lastName: String,
    val phoneNumber: String? = null,
    val address: AddressRequestBody,
)
