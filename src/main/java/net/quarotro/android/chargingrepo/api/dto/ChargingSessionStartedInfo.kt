package net.quarotro.android.chargingrepo.api.dto

import com.squareup.moshi.JsonClass

/**
 * The charging session the server started; every field may be missing from the JSON.
 */
@JsonClass(generateAdapter = true)
data class ChargingSessionStartedInfo(
    val id: Long = 0L,
    val parkingAreaId: Long = 0L,
    val parkingAreaCountryCode: String? = null,
    val parkingAreaNumber: Long = 0L,
    val carCountryCode: String? = null,
    val carStateCode: String? = null,
    val carLicenseNumber: String? = null,
    val parkingUserId: Long = 0L,
)
