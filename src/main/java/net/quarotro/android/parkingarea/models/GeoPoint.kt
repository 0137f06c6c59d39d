/*
 * Latitude/longitude pair read from JSON keys lat and lon, usable as an AddressSearchResult.
 */
package net.quarotro.android.parkingarea.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.AddressSearchResult

@JsonClass(generateAdapter = true)
data class GeoPoint(
    @Json(name = "lat") override val latitude: Double,
    @Json(name = "lon") override val longitude: Double
): AddressSearchResult
