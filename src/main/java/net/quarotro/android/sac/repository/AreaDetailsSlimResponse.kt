/*
 * Holds one area's slim details read from JSON, mapping the areaId and firstHourRate keys to
 * renamed properties.
 */
package net.quarotro.android.sac.repository

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AreaDetailsSlimResponse(
    @Json(name = "areaId")
    val id: Long,
    @Json(name = "firstHourRate")
    val parkingPricePerHour: Float?,
    val maxParkingTime: Int?,
)
