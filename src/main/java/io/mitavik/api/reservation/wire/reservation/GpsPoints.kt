/*
 * Wraps a coordinate pair; toLatLng passes latitude first, reversing field order.
 */
package io.mitavik.api.reservation.wire.reservation

import com.google.android.gms.maps.model.LatLng

data class GpsPoints(
    val longitude: Double,
    val latitude: Double
) {

    fun toLatLng() = LatLng(latitude, longitude)
}
