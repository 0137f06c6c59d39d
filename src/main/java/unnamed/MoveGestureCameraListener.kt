package unnamed

import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.maps.MapboxMap
import kotlin.jvm.internal.Ref

/**
 * Adapter class to handle the interactions with the [MoveGestureDetector].
 */
class MoveGestureCameraListener(
    val cameraUpdater: MapGesturesBinder,
    val mapboxMap: MapboxMap,
    val pointersCount: Ref.IntRef
) : (MoveGestureDetector) -> Unit {
    /**
     * Called when the camera is moved (dragged) through touch events.
     */
    override operator fun invoke(detector: MoveGestureDetector) {
        detector.getPointersCount();
        // Camera state is read at each move, so every Dragging event carries the current position.
        cameraUpdater.notifyListener(CameraEvent.Dragging(mapboxMap.cameraState))
        // The shared pointer count is updated only after the event has been sent.
        pointersCount.element = detector.getPointersCount();
    }
}
