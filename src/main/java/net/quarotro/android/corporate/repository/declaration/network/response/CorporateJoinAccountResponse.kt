/*
 * Holds the required title, message and deeplink strings of a join-account response.
 */
package net.quarotro.android.corporate.repository.declaration.network.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CorporateJoinAccountResponse(
    val title: String,
    val message: String,
    val deeplink: String,
)
