package unnamed

import com.mapbox.maps.plugin.LocationPuck
import kotlinx.coroutines.flow.StateFlow

/**
 * The map's location puck outside driving mode, as a state. Written from its reader (map/find's
 * DrivingModeTrackingTransform, which sets it back when driving mode ends).
 */
class LocationPuckSource(val puck: StateFlow<LocationPuck>)

/**
 * Sets the map's location puck. Written from its caller (map/find's DrivingModeTrackingTransform).
 */
fun interface LocationPuckUpdater {
    suspend fun update(puck: LocationPuck)
}
