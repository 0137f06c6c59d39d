/*
 * Exposes GeoHasher.encode as a LatLng extension; zoomLevel must lie from 0 to 21.
 */
@file:JvmName("GeoHasherKt")

package io.mitavik.utils.utils

import com.google.android.gms.maps.model.LatLng

/**
 * Points to the [GeoHasher.encode]
 */
fun LatLng.toHash(zoomLevel: Int): String {
    return GeoHasher.encode(this.latitude, this.longitude, zoomLevel)
}
