/*
 * Wires camera gestures on a Mapbox map view to one optional callback. bindGestures builds move,
 * scale, rotate and click listeners, each given this binder and the map, and registers them
 * through GesturesUtils. A lifecycle observer removes all four listeners when the view's lifecycle
 * reaches destroy. notifyListener forwards an event to onMapCallback and does nothing while that
 * callback is null.
 */
package unnamed

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.plugin.gestures.GesturesUtils
import kotlin.jvm.internal.Ref

class MapGesturesBinder {
    var onMapCallback: ((CameraEvent) -> Unit)? = null

    /**
     * Calling this twice on one view registers a second full set of listeners and a second
     * cleaner.
     */
    fun bindGestures(mapView: MapView) {
        val mapboxMap = mapView.mapboxMap
        // Shared by the three move callbacks.
        val moveHandled = Ref.IntRef()

        // All three move callbacks receive the same moveHandled counter, so a value written by one
        // is seen by the others.
        val onMovedListener = MapMoveListener(
            MoveGestureCameraListener(this, mapboxMap, moveHandled),
            CameraStateUpdater(this, mapboxMap, moveHandled),
            MoveGestureCameraListener2(this, mapboxMap, moveHandled),
        )
        val onMapClickListener = MapClickListener(this, mapboxMap)
        val onScaleListener = ScaleGestureListener(
            onScaleCallback = CameraZoomScaleListener(this, mapboxMap)
        )
        val onRotateListener = RotateListener(
            onRotateEnd = CameraRotateListener(this, mapboxMap)
        )

        GesturesUtils.addOnMoveListener(mapboxMap, onMovedListener)
        GesturesUtils.addOnScaleListener(mapboxMap, onScaleListener)
        GesturesUtils.addOnRotateListener(mapboxMap, onRotateListener)
        GesturesUtils.addOnMapClickListener(mapboxMap, onMapClickListener)
        // The cleaner is tied to the lifecycle that is found from the map view itself.
        val lifecycle = with(LifecycleUtils) { mapView.findLifecycle() }
        lifecycle.addObserver(
            GestureListenerCleaner(
                lifecycle,
                mapView,
                mapboxMap,
                onMovedListener,
                onScaleListener,
                onRotateListener,
                onMapClickListener
            )
        )
    }

    fun notifyListener(update: CameraEvent) {
        onMapCallback?.invoke(update)
    }

    internal class GestureListenerCleaner(
        val lifecycle: Lifecycle,
        val view: View,
        val mapboxMap: MapboxMap,
        val moveListener: MapMoveListener,
        val scaleListener: ScaleGestureListener,
        val rotateListener: RotateListener,
        val clickListener: MapClickListener,
    ) : DefaultLifecycleObserver {

        override fun onDestroy(owner: LifecycleOwner) {
            // The observer first removes itself. It then removes the exact listener instances that
            // bindGestures added, which is why it holds references to them.
            lifecycle.removeObserver(this)
            GesturesUtils.removeOnMoveListener(mapboxMap, moveListener)
            GesturesUtils.removeOnScaleListener(mapboxMap, scaleListener)
            GesturesUtils.removeOnRotateListener(mapboxMap, rotateListener)
            GesturesUtils.removeOnMapClickListener(mapboxMap, clickListener)
        }
    }

}
