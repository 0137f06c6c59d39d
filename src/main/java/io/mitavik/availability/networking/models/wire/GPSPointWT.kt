/*
 * Wire latitude/longitude pair, and toGPSPoint passes lon first, then lat, to GpsPoints.
 */
package io.mitavik.availability.networking.models.wire

import io.mitavik.api.reservation.wire.reservation.GpsPoints

data class GPSPointWT (
        val lat: Double,
        val lon: Double
) {
    fun toGPSPoint(): GpsPoints {
        return GpsPoints(lon, lat)
    }
}
