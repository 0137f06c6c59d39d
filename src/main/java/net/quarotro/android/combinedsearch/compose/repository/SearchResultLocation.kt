/*
 * Holds a coordinate pair read from "lat" and "lon", exposed as an AddressSearchResult through the
 * overridden latitude and longitude.
 */
package net.quarotro.android.combinedsearch.compose.repository

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.AddressSearchResult

@JsonClass(generateAdapter = true)
data class SearchResultLocation(
    @Json(name = "lat") override val latitude: Double,
    @Json(name = "lon") override val longitude: Double
) : AddressSearchResult
