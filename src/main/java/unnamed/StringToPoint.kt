package unnamed

import com.mapbox.geojson.Point

// Declared nowhere; written from its one call in WktParser (a WKT ring's point, "lon lat", read as the POINT
// branch there reads one).
/**
 * A WKT point's coordinates, "longitude latitude" split on whitespace, as a point.
 */
fun String.toPoint(): Point =
    split(Regex("\\s")).let { (longitude, latitude) ->
        Point.fromLngLat(longitude.toDouble(), latitude.toDouble())
    }
