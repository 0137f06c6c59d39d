/*
 * On each move gesture it reads the current zoom from the shared IntRef and the map's camera
 * state, wraps both in a ZoomChanged event and hands it to the binder; the detector itself is
 * ignored.
 */
package unnamed

import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.maps.MapboxMap
import kotlin.jvm.internal.Ref

class MoveGestureCameraListener2(
    val cameraConsumer: MapGesturesBinder,
    val mapboxMap: MapboxMap,
    val zoomRef: Ref.IntRef,
) : (MoveGestureDetector) -> Unit {
    override fun invoke(detector: MoveGestureDetector) {
        val event = CameraEvent.ZoomChanged(
            zoomRef.element,
            mapboxMap.cameraState,
        )
        cameraConsumer.notifyListener(event)
    }
}
