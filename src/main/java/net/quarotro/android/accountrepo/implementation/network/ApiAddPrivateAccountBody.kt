/*
 * Request body for adding a private account, holding only the ISO country code.
 */
package net.quarotro.android.accountrepo.implementation.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ApiAddPrivateAccountBody(
    val countryCode: String,
)
