/*
 * Holds one child parking area read from JSON: a required number and segment name, plus an
 * optional description.
 */
package net.quarotro.android.parking.flows.common.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BarcelonaChildParkingArea(
    @Json(name = "areaNo") val areaNo: Long,
    @Json(name = "description") val description: String?,
    @Json(name = "segmentName") val segmentName: String
)
