/*
 * Holds the one refresh token, which Moshi serializes through a generated adapter.
 */
package net.quarotro.network.interceptors.client

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class TokenRefreshRequest(
    val refreshToken: String
)
