/*
 * Keeps a Mapbox coordinate container, exposed under the general Geometry type.
 */
package unnamed

import com.mapbox.geojson.CoordinateContainer
import com.mapbox.geojson.Geometry

class GeometryHolder(geometry: CoordinateContainer<*>) {
    val geometry: Geometry = geometry
}
