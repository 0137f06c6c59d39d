/*
 * Holds the six request fields that the companion Moshi adapter reads and writes; only startDate
 * may be null.
 */
package net.quarotro.android.allowedtimerepo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AllowedTimeNetworkClientRequest(
    val parkingUserId: Long,
    val parkingType: String,
    val carCountryCode: String,
    val carLicenseNumber: String,
    val asTimestamp: Boolean,
    val startDate: Long?
)
