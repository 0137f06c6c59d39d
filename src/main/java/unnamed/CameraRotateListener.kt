/*
 * Called on each rotate gesture update; it ignores the detector and reports the map's current
 * camera state as a Rotating event.
 */
package unnamed

import com.mapbox.android.gestures.RotateGestureDetector
import com.mapbox.maps.MapboxMap

class CameraRotateListener(
  val callback: MapGesturesBinder,
  val mapboxMap: MapboxMap,
) : (RotateGestureDetector) -> Unit {
  override fun invoke(detector: RotateGestureDetector) {
    val cameraPosition = mapboxMap.cameraState
    callback.notifyListener(CameraEvent.Rotating(cameraPosition))
  }
}
