/*
 * Moshi request body carrying one required contactMethod string.
 */
package net.quarotro.android.verification.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExistsV2Request(
    val contactMethod: String,
)
