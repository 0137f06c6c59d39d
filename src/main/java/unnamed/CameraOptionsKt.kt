package unnamed

import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.EdgeInsets

fun AddressSearchResult.toPoint(): Point {
    // The GeoJSON point takes longitude first, then latitude.
    return Point.fromLngLat(
        longitude,
        latitude,
    )
}

/**
 * Creates a CameraOptions instance with a center point, optional zoom, optional padding and optional bearing.
 * @param edgeInsets padding of the camera, left unset when not provided.
 * @param zoom the zoom level of the camera, left unset when not provided.
 * @param bearing the bearing of the camera, left unset when not provided.
 */
fun Point.cameraOptions(
    edgeInsets: EdgeInsets? = null,
    zoom: Double? = null,
    bearing: Double? = null
): CameraOptions {
    val cameraOptions = CameraOptions.Builder()
        .center(this)

    // Each null parameter is skipped, so the camera keeps its current zoom, padding or bearing for
    // it; only the center is always set.
    if (zoom != null) {
        cameraOptions.zoom(zoom)
    }

    if (edgeInsets != null) {
        cameraOptions.padding(edgeInsets)
    }

    if (bearing != null) {
        cameraOptions.bearing(bearing)
    }

    return cameraOptions.build()
}
