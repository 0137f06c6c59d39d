/*
 * Holds the single parkingUserId number that Moshi reads from a JSON object.
 */
package net.quarotro.android.corporate.repository.declaration.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CorporateAccountCreationResponse(
    val parkingUserId: Long
)
