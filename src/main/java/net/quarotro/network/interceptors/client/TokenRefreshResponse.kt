/*
 * Holds a status and a token, both nullable and null by default; the token maps to the JSON field
 * "message".
 */
package net.quarotro.network.interceptors.client

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class TokenRefreshResponse internal constructor(
    @Json(name = "status") internal val status: String? = null,
    @Json(name = "message") internal val token: String? = null,
)
