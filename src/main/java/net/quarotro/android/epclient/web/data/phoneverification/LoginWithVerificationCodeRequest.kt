package net.quarotro.android.epclient.web.data.phoneverification

import com.squareup.moshi.JsonClass

/**
 * request object for login with phone number and verification code.
 */
@JsonClass(generateAdapter = true)
data class LoginWithVerificationCodeRequest(
    val phoneNumber: String,
    val verificationCode: String,
    val countryCode: String,
    val secureInstallId : String,
    val referralId: String,
    val otpMethodType: OtpMethodType
)
