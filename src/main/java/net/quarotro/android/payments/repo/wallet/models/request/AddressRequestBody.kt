/*
 * Holds the postal address fields for a wallet request; only line2 may be omitted, and it then
 * defaults to null.
 */
package net.quarotro.android.payments.repo.wallet.models.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressRequestBody(
    val line1: String,
    val line2: String? = null,
    val city: String,
    val countryCode: String,
    val region: String,
    val postalCode: String,
)
