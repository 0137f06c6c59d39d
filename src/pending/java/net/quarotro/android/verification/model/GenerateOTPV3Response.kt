package net.quarotro.android.verification.model

import unnamed.JsonModel

/**
 * Both fields are required and non-null.
 */
@JsonModel(generateAdapter = true)
data class GenerateOTPV3Response(
    val verificationId: String,
    val otpMethod: OtpMethodType,
)
