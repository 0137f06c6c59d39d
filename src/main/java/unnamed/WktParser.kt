/*
 * Turns a WKT string into a Mapbox geometry: a POLYGON becomes a Polygon of rings and a POINT
 * becomes a Point, while any other text throws.
 */
package unnamed

import com.mapbox.geojson.CoordinateContainer
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon

object WktParser {
fun parse(wkt: String): CoordinateContainer<*> =
    when {
        wkt.startsWith("POLYGON ((") -> {
            val coordinates = wkt.removeSurrounding("POLYGON ((", "))")
            // Rings are split on "), (" and points on ", ", so "POLYGON ((1 2, 3 4))" yields one
            // ring of two points.
            coordinates.split(Regex("\\),\\s\\("))
                .ifEmpty { error("No points found") }
                .toMutableList()
                .map { Regex(",\\s").splitToSequence(it).map(String::toPoint).toList() }
                .let(Polygon::fromLngLats)
        }

        wkt.startsWith("POINT (") -> {
            val point = wkt.removeSurrounding("POINT (", ")")
            point.split(Regex("\\s")).let { (longitude, latitude) ->
                Point.fromLngLat(longitude.toDouble(), latitude.toDouble())
            }
        }

        else -> error("Only POLYGON and POINT are supported on WKT atm")
    }
}
