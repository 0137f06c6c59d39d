/*
 * Undoes MapCameraTracker.attach when the lifecycle is destroyed: it unregisters itself, cancels
 * the tracker's camera subscription and removes the scale listener from the map.
 */
package unnamed

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.plugin.gestures.removeOnScaleListener

internal class MapLifecycleObserver(
    private val lifecycle: Lifecycle,
    private val view: View,
    private val tracker: MapCameraTracker,
    private val mapboxMap: MapboxMap,
    private val scaleListener: ScaleGestureListener,
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        lifecycle.removeObserver(this)
        // Read from the tracker at destroy time, so whatever subscription the tracker holds then
        // is the one cancelled.
        tracker.cancelable?.cancel()
        mapboxMap.removeOnScaleListener(scaleListener)
    }
}
