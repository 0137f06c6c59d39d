package unnamed

import com.mapbox.geojson.Point
import kotlinx.coroutines.flow.StateFlow
import net.quarotro.android.mapcommoncomponents.location.DestinationType

/**
 * Moves the US map's camera to a destination and tells how the move stands.
 */
interface DestinationLocator {
    suspend fun incrementalZoomToPoint(destination: Point, destinationType: DestinationType)

    suspend fun zoomToPoint(destination: Point, boundsRadius: Double, destinationType: DestinationType)

    suspend fun zoomWithBounds(destination: Point, boundsRadius: Double, destinationType: DestinationType)

    fun getDestinationState(): StateFlow<CameraMovementState>
}
