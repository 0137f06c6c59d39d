/*
 * On each camera-change event, reads the map's current camera state and passes it to the owner's
 * optional listener before storing it as the owner's last state.
 */
package unnamed

import com.mapbox.maps.CameraChanged
import com.mapbox.maps.CameraChangedCallback
import com.mapbox.maps.MapboxMap

public class CameraChangeListener(
    @JvmField val owner: MapCameraTracker,
    @JvmField val map: MapboxMap
) : CameraChangedCallback {

    override fun run(eventData: CameraChanged) {
        val currentState = map.cameraState
        val owner = this.owner
        owner.cameraChangedListener?.invoke(currentState)
        owner.lastCameraState = currentState
    }
}
