/*
 * Suspend contract for camera control: zoom to the device position, set a location provider, read
 * device positions as a nullable Mapbox Point, and fit the user location bounds.
 */
package unnamed

import com.mapbox.geojson.Point
import net.quarotro.android.usmap.viewmodel.location.UserLocationFlowCollector

interface CameraController {
    suspend fun zoomToDevicePosition(zoomLevel: Double)

    suspend fun setLocationProvider()

    suspend fun getDevicePosition(userLocationFlowCollector: UserLocationFlowCollector)

    suspend fun getCurrentDevicePositions(): Point?

    suspend fun zoomToUserLocationBounds()
}
