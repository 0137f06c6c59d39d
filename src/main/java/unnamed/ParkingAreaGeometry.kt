package unnamed

import com.mapbox.geojson.Geometry

/**
 * The geometry of a parking area as its JSON carries it (read from WKT by WktGeometryAdapter).
 */
data class ParkingAreaGeometry(val geometry: Geometry)
