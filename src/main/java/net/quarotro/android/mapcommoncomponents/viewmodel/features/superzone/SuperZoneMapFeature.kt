/*
 * Describes one zone on the map by id, its count of child parking areas, and optional country code
 * and geometry.
 */
package net.quarotro.android.mapcommoncomponents.viewmodel.features.superzone

import androidx.annotation.Keep
import com.mapbox.geojson.Geometry
import unnamed.MapFeature

@Keep
data class SuperZoneMapFeature(
    val id: Long,
    val childParkingAreasCount: Int,
    val countryCode: String? = null,
    val geometry: Geometry? = null
): MapFeature
