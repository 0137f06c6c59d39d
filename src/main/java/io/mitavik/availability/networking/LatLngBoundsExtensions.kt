package io.mitavik.availability.networking

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

import kotlin.math.PI
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.roundToLong
import kotlin.math.sin

/**
 * Great-circle distance in meters between the diagonal corners of the bounds
 * @return [Long]
 */
fun LatLngBounds.distanceBetweenPointsInMeters(): Long {
    // Spherical law of cosines between the south-east corner (A) and the north-west corner (B).
    // Dividing by pk converts degrees to radians.
    val earthRadius = 6378137.0 // WGS84 semi-major axis
    val pk = (180 / PI).toFloat()
    val latA = southwest.latitude / pk
    val lonA = northeast.longitude / pk
    val latB = northeast.latitude / pk
    val lonB = southwest.longitude / pk

    val cosD = cos(latA) * cos(lonA) * cos(latB) * cos(lonB) + cos(latA) * sin(lonA) *
            cos(latB) * sin(lonB) + sin(latA) * sin(latB)

    // Rounding can push cosD slightly past ±1, and acos would then return NaN. Clamping avoids
    // that, and identical corners give 0 m.
    return ( earthRadius * acos(cosD.coerceIn(-1.0, 1.0)) ).roundToLong()

}

/**
 * Get the LatLngBounds delta in a single [LatLng]
 * @return [LatLng]
 */
fun LatLngBounds.getDelta(): LatLng = LatLng(
    northeast.latitude.coerceAtLeast(southwest.latitude) - northeast.latitude.coerceAtMost(southwest.latitude),
    northeast.longitude.coerceAtLeast(southwest.longitude) - northeast.longitude.coerceAtMost(southwest.longitude)
)

/**
 * Convert Google Maps zoom level to meters per pixel
 * @return [Double]
 */
fun GoogleMap.zoomToMetersPerPixel() : Double =  156543.03392 * cos(cameraPosition.target.latitude * PI / 180) / 2.0.pow(cameraPosition.zoom.toDouble())

/**
 * Get meters per pixel at a given zoom level
 * @return [Double]
 */
fun LatLng.zoomToMetersPerPixel(zoomLevel : Float) : Double =  156543.03392 * cos(latitude * PI / 180) / 2.0.pow(zoomLevel.toDouble())
