/*
 * Moshi-parsed coordinate pair; the JSON keys "lat" and "lon" fill latitude and longitude.
 */
package net.quarotro.android.chargingrepo.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DisplayPoint(
    @Json(name = "lat")
    val latitude: Double,
    @Json(name = "lon")
    val longitude: Double,
)
