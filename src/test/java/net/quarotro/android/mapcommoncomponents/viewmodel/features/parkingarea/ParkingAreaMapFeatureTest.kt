/*
 * Checks how ParkingAreaMapFeature.calcDistanceTo measures the distance from a position to an
 * area's polygon, line or point geometry, and what it returns when the position or the geometry is
 * null. Each expected distance is Turf's distance in meters from the position to the point the
 * test picks as nearest. The result is compared with a tolerance of 1 m for polygons and lines and
 * 0.01 m for a point.
 */
package net.quarotro.android.mapcommoncomponents.viewmodel.features.parkingarea

import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon
import com.mapbox.turf.TurfMeasurement
import org.junit.Assert.assertEquals
import org.junit.Test

/** How far a parking area is from a position (nearby lists, the auto-selected area within 50 m). */
class ParkingAreaMapFeatureTest {

    /**
     * Only the geometry varies between tests. The other constructor values are the same in every
     * test.
     */
    private fun area(geometry: com.mapbox.geojson.Geometry?) = ParkingAreaMapFeature(id = 1L, areaNo = 12L, orderId = 1L, geometry = geometry)

    /**
     * Closed rectangle ring in longitude/latitude order, starting and ending at the south-west
     * corner, because a GeoJSON linear ring repeats its first point last.
     */
    private fun ring(west: Double, south: Double, east: Double, north: Double) = listOf(
        Point.fromLngLat(west, south), Point.fromLngLat(east, south), Point.fromLngLat(east, north),
        Point.fromLngLat(west, north), Point.fromLngLat(west, south),
    )

    private fun meters(a: Point, b: Point) = TurfMeasurement.distance(a, b, "meters")

    @Test
    fun aPolygonIsAsFarAsTheNearestEdgeOfAnyOfItsRings() {
        // A position in the polygon's hole, 0.001 degrees south of the hole's northern edge and far from the outer ring.
        val polygon = Polygon.fromLngLats(listOf(ring(17.9, 58.9, 18.1, 59.1), ring(17.99, 58.99, 18.01, 59.001)))
        val position = Point.fromLngLat(18.0, 59.0)
        // The nearest edge is the hole's northern one, 0.001 degrees of latitude north, about 111
        // m. Every outer edge is at least 0.1 degrees away, several kilometres, so a result that
        // ignored the hole would fall far outside the 1 m tolerance.
        assertEquals(meters(position, Point.fromLngLat(18.0, 59.001)), area(polygon).calcDistanceTo(position), 1.0)
    }

    @Test
    fun aLineIsAsFarAsTheNearestPointOfItsSegmentsNotOnlyOfItsEnds() {
        val line = LineString.fromLngLats(listOf(Point.fromLngLat(17.9, 59.0), Point.fromLngLat(18.1, 59.0)))
        val position = Point.fromLngLat(18.0, 59.001)
        // Both ends of the line are 0.1 degrees of longitude away, about 5.7 km at latitude 59.
        // The nearest point of the segment lies directly south, about 111 m away, and only that
        // distance passes the 1 m tolerance.
        assertEquals(meters(position, Point.fromLngLat(18.0, 59.0)), area(line).calcDistanceTo(position), 1.0)
    }

    @Test
    fun aPointAreaIsAsFarAsThePointItself() {
        val point = Point.fromLngLat(18.0, 59.0)
        val position = Point.fromLngLat(18.0, 59.002)
        assertEquals(meters(position, point), area(point).calcDistanceTo(position), 0.01)
    }

    @Test
    fun withoutAPositionAnAreaCountsAsReachedAndAnAreaWithoutShapeAsFarthest() {
        // A null position gives 0 for polygon and point shapes alike. A null geometry gives
        // Double.MAX_VALUE, the largest Double, whatever the position.
        assertEquals(0.0, area(Polygon.fromLngLats(listOf(ring(17.9, 58.9, 18.1, 59.1)))).calcDistanceTo(null), 0.0)
        assertEquals(0.0, area(Point.fromLngLat(18.0, 59.0)).calcDistanceTo(null), 0.0)
        assertEquals(Double.MAX_VALUE, area(null).calcDistanceTo(Point.fromLngLat(18.0, 59.0)), 0.0)
    }
}
