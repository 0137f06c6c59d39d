package unnamed

import com.mapbox.geojson.Geometry
import net.quarotro.android.parkingarearepo.ParkingAreaType

/**
 * One parking area of the nearby parking areas list: what its row shows (number, name, type, operator, hourly price,
 * distance from the map centre in metres) and what a tap on it needs (id, pop-up message, geometry).
 */
data class NpalParkingListItem(
    val pricePerHour: Double?,
    val id: Long,
    val areaNumber: Long,
    val areaName: String,
    val areaType: ParkingAreaType,
    val operatorName: String,
    val popupMessage: String?,
    val geometry: Geometry?,
    val isFlatRateParkingArea: Boolean,
    val distance: Int,
    val currency: String?,
)
