package unnamed

import com.mapbox.geojson.Point
import kotlinx.coroutines.flow.MutableStateFlow

interface MoveCameraCenter {

    suspend fun sendPoint(it: Point)

    val locationFlow: MutableStateFlow<AddressSearchResult?>

    /**
     * The default converts the result to a point and forwards it to updateLocation.
     */
    suspend fun emitLocation(it: AddressSearchResult) {
        updateLocation(it.toPoint())
    }

    suspend fun updateLocation(point: Point)
}
