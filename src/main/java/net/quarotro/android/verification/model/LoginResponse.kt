/*
 * Moshi login reply whose sso token, profile status and action may each be null.
 */
package net.quarotro.android.verification.model

import net.quarotro.android.epclient.web.data.ProfileStatus
import net.quarotro.android.epclient.web.data.TokenResponse

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginResponse(
    val sso: TokenResponse?,
    val status: ProfileStatus?,
    val action: String?
)
