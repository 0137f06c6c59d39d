/*
 * Adapts three optional lambdas to Mapbox's OnMoveListener, forwarding the begin, move and end
 * callbacks together with their detector.
 */
package unnamed

import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.maps.plugin.gestures.OnMoveListener

class MapMoveListener(
    private val moveHandler: ((MoveGestureDetector) -> Unit)?,
    private val moveBeginHandler: ((MoveGestureDetector) -> Unit)?,
    private val moveEndHandler: ((MoveGestureDetector) -> Unit)?,
) : OnMoveListener {
    override fun onMove(detector: MoveGestureDetector): Boolean {
        // Each handler must be non-null by the time its callback fires, or !! throws
        // NullPointerException. Returning false leaves the move unconsumed.
        moveHandler!!.invoke(detector)
        return false
    }

    override fun onMoveBegin(detector: MoveGestureDetector) {
        moveBeginHandler!!.invoke(detector)
    }

    override fun onMoveEnd(detector: MoveGestureDetector) {
        moveEndHandler!!.invoke(detector)
    }
}
