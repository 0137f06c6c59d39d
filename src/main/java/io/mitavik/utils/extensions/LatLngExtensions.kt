package io.mitavik.utils.extensions

import com.google.android.gms.maps.model.LatLng

/**
 * Produces text such as %7BLat:1.5,Lon:2.0%7D for use inside a URL.
 */
fun LatLng.latLongString(): String {
    // NOTE: %7B and %7D are URL encoded curly braces
    return "%7BLat:${latitude},Lon:${longitude}%7D"
}
