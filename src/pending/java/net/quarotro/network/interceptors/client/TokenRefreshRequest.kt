package net.quarotro.network.interceptors.client

import unnamed.JsonClass

/**
 * Body of the token refresh call; the adapter rejects a missing or null refreshToken.
 */
@JsonClass(generateAdapter = true)
internal class TokenRefreshRequest(
    val refreshToken: String
)
