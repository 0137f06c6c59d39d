/*
 * Map feature holding a cluster weight and a Mapbox geometry that stays null unless the caller
 * supplies one.
 */
package net.quarotro.android.mapcommoncomponents.viewmodel.features.cluster

import androidx.annotation.Keep

import com.mapbox.geojson.Geometry

import unnamed.MapFeature

@Keep
public data class ClusterMapFeature(
    public val clusterWeight: Int,
    public val geometry: Geometry? = null,
) : MapFeature
