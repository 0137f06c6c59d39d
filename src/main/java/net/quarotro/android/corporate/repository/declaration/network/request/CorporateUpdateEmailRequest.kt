/*
 * Request body holding one email string, serialized by a generated Moshi adapter.
 */
package net.quarotro.android.corporate.repository.declaration.network.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CorporateUpdateEmailRequest(
    val email: String
)
