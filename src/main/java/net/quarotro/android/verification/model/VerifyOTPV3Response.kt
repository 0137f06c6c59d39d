/*
 * Reply to a code check carrying optional sso tokens and an optional pending access token.
 */
package net.quarotro.android.verification.model

import net.quarotro.android.epclient.web.data.TokenResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyOTPV3Response(
    /**
     * Tokens authenticating user
     */
    val sso: TokenResponse?,
    val pendingAccessToken: String?,
)
