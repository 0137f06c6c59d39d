package unnamed

import android.location.Location
import com.mapbox.geojson.Point

/**
 * The location as a map point (longitude first).
 */
fun Location.toPoint(): Point = Point.fromLngLat(longitude, latitude)
