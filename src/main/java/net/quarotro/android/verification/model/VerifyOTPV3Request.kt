/*
 * Request body for checking a one-time code; only verificationId may be null.
 */
package net.quarotro.android.verification.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyOTPV3Request(
    val recipient: String,
    val verificationId: String?,
    val verificationCode: String,
    val secureInstallId: String,
)
