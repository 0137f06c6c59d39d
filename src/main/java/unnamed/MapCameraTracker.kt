/*
 * Follows the map camera. attach subscribes to camera changes and scale gestures; on each event,
 * and once during attach, it reads the camera state, passes it to cameraChangedListener and stores
 * it in lastCameraState. A MapLifecycleObserver on the view's lifecycle removes both subscriptions
 * on destroy, using the cancelable kept here.
 */
package unnamed

import com.mapbox.common.Cancelable
import com.mapbox.maps.CameraState
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.gestures.addOnScaleListener

class MapCameraTracker {
    var lastCameraState: CameraState? = null
    var cameraChangedListener: ((CameraState) -> Unit)? = null
    var cancelable: Cancelable? = null

    fun attach(mapView: MapView) {
        val mapboxMap = mapView.getMapboxMap()
        val onScaleListener = ScaleGestureListener(
            onScaleCallback = {
                val state = mapboxMap.cameraState
                cameraChangedListener?.invoke(state)
                lastCameraState = state
            },
        )

        cancelable = mapboxMap.subscribeCameraChanged { _ ->
            val state = mapboxMap.cameraState
            // The listener runs before lastCameraState is updated, so inside the listener the
            // field still holds the previous state.
            cameraChangedListener?.invoke(state)
            lastCameraState = state
        }

        mapboxMap.addOnScaleListener(onScaleListener)

        val cameraState = mapboxMap.cameraState
        cameraChangedListener?.invoke(cameraState)
        lastCameraState = cameraState

        val lifecycle = with(LifecycleUtils) { mapView.findLifecycle() }
        lifecycle.addObserver(
            MapLifecycleObserver(
                lifecycle = lifecycle,
                view = mapView,
                tracker = this,
                mapboxMap = mapboxMap,
                scaleListener = onScaleListener,
            ),
        )
    }
}
