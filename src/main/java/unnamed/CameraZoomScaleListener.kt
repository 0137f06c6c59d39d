/*
 * Turns each scale gesture into a Panning camera event carrying the map's camera state at that
 * moment, and ignores the detector itself.
 */
package unnamed

import com.mapbox.android.gestures.StandardScaleGestureDetector
import com.mapbox.maps.MapboxMap

class CameraZoomScaleListener(
    @JvmField val owner: MapGesturesBinder,
    @JvmField val map: MapboxMap
) : Function1<StandardScaleGestureDetector, Unit> {
    override fun invoke(p1: StandardScaleGestureDetector) {
        owner.notifyListener(CameraEvent.Panning(map.cameraState))
    }
}
