package unnamed

import com.google.android.gms.maps.model.LatLng

/**
 * What the tap access flow starts with: the area to park in and, where known, the position the
 * flow was started from (the start request falls back on it for the entry's coordinates when the
 * garage gives no entry door position).
 */
data class ParkingAreaArguments(
    val parkingAreaId: Long,
    val location: LatLng? = null,
)
