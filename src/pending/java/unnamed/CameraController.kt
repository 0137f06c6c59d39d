package unnamed

import net.quarotro.android.usmap.viewmodel.location.UserLocation

/**
 * Camera operations suspend, so callers wait for each move or zoom to finish before the next.
 */
interface CameraController {
    suspend fun setZoom(zoom: Double)

    suspend fun reset()

    suspend fun moveTo(userLocation: UserLocation)

    suspend fun zoomIn()

    suspend fun zoomOut()
}
