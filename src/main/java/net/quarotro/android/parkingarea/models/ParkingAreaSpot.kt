/*
 * Describes one spot in a parking area; id, operatorId and areaId must be given, and the other
 * fields default to null.
 */
package net.quarotro.android.parkingarea.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParkingAreaSpot(
  @Json(name = "id") val id: Int,
  @Json(name = "operatorSpotId") val operatorSpotId: String? = null,
  @Json(name = "operatorId") val operatorId: Int,
  @Json(name = "areaId") val areaId: Int,
  @Json(name = "spotNumber") val spotNumber: String? = null,
  @Json(name = "parkingSensorId") val parkingSensorId: String? = null
)
