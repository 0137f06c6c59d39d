/*
 * Adapts the Mapbox scale-gesture listener to two optional lambdas: each scale step passes the
 * detector to onScaleCallback and the end of the gesture passes it to onScaleEndCallback. The
 * begin event is ignored, and a null callback turns its event into a no-op.
 */
package unnamed

import com.mapbox.android.gestures.StandardScaleGestureDetector
import com.mapbox.maps.plugin.gestures.OnScaleListener

class ScaleGestureListener(
    val onScaleCallback: ((StandardScaleGestureDetector) -> Unit)? = null,
    val onScaleEndCallback: ((StandardScaleGestureDetector) -> Unit)? = null
) : OnScaleListener {

    override fun onScale(detector: StandardScaleGestureDetector) {
        onScaleCallback?.invoke(detector)
    }

    override fun onScaleBegin(detector: StandardScaleGestureDetector) {
        // no-op
    }

    override fun onScaleEnd(detector: StandardScaleGestureDetector) {
        onScaleEndCallback?.invoke(detector)
    }
}
