/*
 * Contract for moving a map camera to a point or to an address search result, with a flow exposing
 * whether an animation is running.
 */
package unnamed

import com.mapbox.geojson.Point
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface MoveCameraCenter {

    suspend fun sendPoint(it: Point)

    val locationFlow: MutableStateFlow<AddressSearchResult?>

    /**
     * The default converts the result to a Point and delegates, so implementers only need to
     * supply updateLocation.
     */
    suspend fun emitLocation(it: AddressSearchResult) {
        updateLocation(it.toPoint())
    }

    suspend fun updateLocation(point: Point)

    /**
     * True while the camera animates to a new center.
     */
    val animationFlow: StateFlow<Boolean>

    suspend fun easeToPoint(center: Point)

    suspend fun flyToPoint(center: Point)
}
