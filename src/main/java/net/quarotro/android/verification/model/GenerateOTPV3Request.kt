/*
 * Moshi request body carrying one required recipient string.
 */
package net.quarotro.android.verification.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GenerateOTPV3Request(
    val recipient: String,
)
