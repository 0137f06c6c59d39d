package net.quarotro.android.jwt.data

import kotlinx.serialization.Serializable

/**
 * Auth tokens holder.
 */
@Serializable
public data class TokenStorageObject(
    public val accessToken: String?,
    public val refreshToken: String?
)
