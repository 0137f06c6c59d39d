/*
 * Pairs a username-or-phone value and device ID for password-reset JSON.
 */
package net.quarotro.android.epclient.web.data

import com.squareup.moshi.Json

class PasswordResetSecurityData(
    @Json(name = "usernameOrPhone") val phoneNumber: String?,
    @Json(name = "deviceId") val deviceId: String?
)
