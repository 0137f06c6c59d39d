/*
 * Request body for an area durations lookup: the car's licence, country and state codes and a
 * tariff calculator module are required, while spot, access code and parking id may be null.
 */
package net.quarotro.android.parkbyorderrepo.durations.network.areadurations

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AreaDurationsClientRequest(
    val carLicenseNumber: String,
    val carCountryCode: String,
    val carStateCode: String,
    val parkingSpotNumber: String?,
    val virtualAccessCode: String?,
    val tariffCalculatorModule: String,
    val parkingId: Long?
)
