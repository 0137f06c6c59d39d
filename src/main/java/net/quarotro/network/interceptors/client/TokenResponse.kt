/*
 * Holds an optional token and refresh token plus a creation time that defaults to 0; the token
 * maps to JSON "idToken".
 */
package net.quarotro.network.interceptors.client

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class TokenResponse internal constructor(
    @Json(name = "idToken") internal val token: String? = null,
    @Json(name = "refreshToken") internal val refreshToken: String? = null,
    @Json(name = "createdDate") internal val createdDate: Long = 0L,
)
