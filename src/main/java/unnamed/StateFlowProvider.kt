/*
 * Exposes the map camera state as a StateFlow whose value may be null.
 */
package unnamed

import com.mapbox.maps.CameraState
import kotlinx.coroutines.flow.StateFlow

interface StateFlowProvider {

    val stateFlow: StateFlow<CameraState?>
}
