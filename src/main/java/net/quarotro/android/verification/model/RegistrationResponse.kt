/*
 * Registration reply carrying optional sso tokens, converted by the matching generated Moshi
 * adapter.
 */
package net.quarotro.android.verification.model

import net.quarotro.android.epclient.web.data.TokenResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegistrationResponse(
    /**
     * Tokens authenticating user
     */
    val sso: TokenResponse?
)
