/*
 * Holds a license verification result: an optional token response and profile status, plus a
 * validation flag, message, retries left and cooldown minutes, mapped through a Moshi-generated
 * adapter.
 */
package net.quarotro.android.mfv.models

import net.quarotro.android.epclient.web.data.ProfileStatus
import net.quarotro.android.epclient.web.data.TokenResponse

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyLicenseResponse(
    val sso: TokenResponse?,
    val status: ProfileStatus?,
    val action: String?,
    val validated: Boolean,
    val message: String,
    val retriesLeft: Int,
    val cooldownInMinutes: Long
)
