/*
 * Holds phone number, verification code and country code, each mapped to an identically named JSON
 * key.
 */
package net.quarotro.android.epclient.web.data.phoneverification

import com.squareup.moshi.Json

data class VerifyAndUpdatePhoneRequest(
    @Json(name = "phoneNumber") val phoneNumber: String,
    @Json(name = "verificationCode") val verificationCode: String,
    @Json(name = "countryCode") val countryCode: String,
)
