/*
 * Holds the four non-null strings of a reclaim request, which ReclaimRequestJsonAdapter converts
 * to and from JSON.
 */
package net.quarotro.android.mfv.models

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ReclaimRequest constructor(
    val phoneNumber: String,
    val countryCode: String,
    val pendingAccessToken: String,
    val secureInstallId: String
)
