package net.quarotro.android.epclient.web.data.phoneverification

import com.squareup.moshi.JsonClass

/**
 * request object for sending verification code
 */
@JsonClass(generateAdapter = true)
data class VerificationCodeRequest(
    val phoneNumber: String,
    val loginId: String = "",
    val isKnownUser: Boolean,
    val otpMethodType: OtpMethodType
)
