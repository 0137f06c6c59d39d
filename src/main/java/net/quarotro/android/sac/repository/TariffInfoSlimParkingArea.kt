/*
 * Identifies one parking area by its country code and area number.
 */
package net.quarotro.android.sac.repository

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TariffInfoSlimParkingArea(
    val countryCode: String,
    val areaNo: Long,
)
