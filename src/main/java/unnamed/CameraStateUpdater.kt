/*
 * On each move-gesture callback, wraps the map's current camera state in an idle event for the
 * binder's listener, then stores the gesture's pointer count in the shared counter.
 */
package unnamed

import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.maps.MapboxMap
import kotlin.jvm.internal.Ref

class CameraStateUpdater(
    @JvmField val cameraListener: MapGesturesBinder,
    @JvmField val map: MapboxMap,
    @JvmField val pointerCount: Ref.IntRef,
) : (MoveGestureDetector) -> Unit {
    override fun invoke(gesture: MoveGestureDetector) {
        @Suppress("UNUSED_VARIABLE") val newPointerCount = gesture.pointersCount
        val cameraState = map.cameraState
        val idleEvent = CameraEvent.Idle(cameraState)
        cameraListener.notifyListener(idleEvent)
        pointerCount.element = gesture.pointersCount
    }
}
