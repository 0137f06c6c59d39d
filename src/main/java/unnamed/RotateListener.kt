/*
 * Forwards only the end of a Mapbox rotate gesture to an optional callback; begin and ongoing
 * rotation do nothing, and a null callback drops the event.
 */
package unnamed

import com.mapbox.android.gestures.RotateGestureDetector
import com.mapbox.maps.plugin.gestures.OnRotateListener

class RotateListener(
    val onRotateEnd: CameraRotateListener?,
) : OnRotateListener {
    override fun onRotate(detector: RotateGestureDetector) {
    }

    override fun onRotateBegin(detector: RotateGestureDetector) {
    }

    override fun onRotateEnd(detector: RotateGestureDetector) {
        onRotateEnd?.invoke(detector)
    }
}
