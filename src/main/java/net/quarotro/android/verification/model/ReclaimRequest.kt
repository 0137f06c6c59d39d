package net.quarotro.android.verification.model

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

/**
 * Reclaim request
 *
 * Parameters:
 * @param phoneNumber: user phone number
 * @param countryCode: phone number country code
 * @param pendingAccessToken: pending access token
 * @param secureInstallId: secure install id
 */
@Keep
@JsonClass(generateAdapter = true)
data class ReclaimRequest(
    val phoneNumber: String,
    val countryCode: String,
    val pendingAccessToken: String,
    val secureInstallId: String
)
