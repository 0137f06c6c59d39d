/*
 * Holds the phone number, license plate number and pending access token sent for license
 * verification.
 */
package net.quarotro.android.mfv.models

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class VerifyLicenseRequest constructor(
    val phoneNumber: String,
    val licensePlateNumber: String,
    val pendingAccessToken: String
)
