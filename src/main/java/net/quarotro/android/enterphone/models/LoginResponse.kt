/*
 * Login reply read through Moshi; all three fields are nullable and default to null, so any of
 * them may be absent.
 */
package net.quarotro.android.enterphone.models

import net.quarotro.android.epclient.web.data.ProfileStatus
import net.quarotro.android.epclient.web.data.TokenResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginResponse(
    val sso: TokenResponse? = null,
    val status: ProfileStatus? = null,
    val action: String? = null
)
