/*
 * Moshi reply pairing a required verificationId with a required otpMethod.
 */
package net.quarotro.android.verification.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GenerateOTPV3Response(
    val verificationId: String,
    val otpMethod: OtpMethodType,
)
