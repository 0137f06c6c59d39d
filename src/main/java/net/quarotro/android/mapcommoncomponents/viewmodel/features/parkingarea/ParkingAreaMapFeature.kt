/*
 * Holds one parking area's attributes and optional GeoJSON geometry, and measures the distance in
 * meters from a given position to that geometry. calcDistanceTo chooses the measure by geometry
 * kind. Polygons and line strings go through the private helper, which snaps to the nearest point
 * on a line with Turf, while a single point is measured directly. A null position yields 0.0, and
 * a missing or other geometry yields Double.MAX_VALUE.
 */
package net.quarotro.android.mapcommoncomponents.viewmodel.features.parkingarea

import androidx.annotation.Keep
import com.mapbox.geojson.Geometry
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon
import com.mapbox.turf.TurfMeasurement
import com.mapbox.turf.TurfMisc
import net.quarotro.android.epclient.web.data.ParkingAreaType
import unnamed.MapFeature
import net.quarotro.android.parking.flows.common.network.models.ParkingType

@Keep
data class ParkingAreaMapFeature(
    override val id: Long,
    val areaNo: Long,
    override val orderId: Long,
    val areaName: String? = null,
    override val areaType: ParkingAreaType? = null,
    val parkingTypes: List<ParkingType>? = null,
    val countryCode: String? = null,
    val parkingOperatorId: Long? = null,
    val parkingOperatorName: String? = null,
    val displayPointLat: Double? = null,
    val displayPointLon: Double? = null,
    override val customAreaType: String? = null,
    val popUpMessage: String? = null,
    val calculatedArea: Double? = null,
    val tariffPricePerHour: Double? = null,
    val tariffCurrency: String? = null,
    val signageAreaCode: String? = null,
    val geometry: Geometry? = null
) : MapFeature, HighlightableMapFeature {

    /**
     * Returns the meters to the closest point on the polyline, or 0.0 when the position is null.
     */
    private fun getDistanceToNearestPointOnLine(nearmePosition: Point?, points: List<Point>): Double {
        nearmePosition?.let { nearme ->
            val nearestPoint = TurfMisc.nearestPointOnLine(nearme, points)
            return TurfMeasurement.distance(nearme, nearestPoint.geometry() as Point, "meters")
        }
        return 0.0
    }

    fun calcDistanceTo(nearMePosition: Point?): Double {
        val geometry = this.geometry
        if (geometry is Polygon) {
            // Each ring, the outer boundary and any holes, is measured as a line and the smallest
            // distance wins, so a position inside the polygon still gets its distance to the
            // nearest edge rather than 0.
            return geometry.coordinates().minOf { coordinate: List<Point> ->
                getDistanceToNearestPointOnLine(nearMePosition, coordinate)
            }
        }
        if (geometry is LineString) {
            val coordinate: List<Point> = geometry.coordinates()
            return getDistanceToNearestPointOnLine(nearMePosition, coordinate)
        }
        if (geometry is Point) {
            return nearMePosition?.let { TurfMeasurement.distance(it, geometry, "meters") } ?: 0.0
        }

        // Null or other geometry types get the largest possible distance.
        return Double.MAX_VALUE
    }
}
