/*
 * Holds the server's allowed-time answer; @Json maps the wire names onto shorter property names,
 * and every limit may be null.
 */
package net.quarotro.android.allowedtimerepo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AllowedTimeNetworkClientResult(
   @Json(name = "minAllowedParkingTimeInMinutes") val minDurationInMinutes: Long?,
   @Json(name = "maxAllowedParkingTimeInMinutes") val maxDurationInMinutes: Long?,
   @Json(name = "minAllowedParkingTimeAsTimestamp") val minTime: Long?,
   @Json(name = "maxAllowedParkingTimeAsTimestamp") val maxTime: Long?,
)
