package unnamed

import com.mapbox.geojson.Geometry

/**
 * The country under the map (a tile of type COUNTRY), by its country code.
 */
data class CountryMapFeature(
    val countryCode: String,
    val geometry: Geometry?,
) : MapFeature
