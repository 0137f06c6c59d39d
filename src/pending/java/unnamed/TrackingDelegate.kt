package unnamed

import androidx.lifecycle.ViewModel

/**
 * Forwards each dialog callback straight to the tracker without any other side effect.
 */
class TrackingDelegate(
    val tracking: ActionTracker,
) : ViewModel(), ActionCallbacks4 {
    override fun onConfirm() {
        tracking.trackConfirm()
    }

    override fun onCancel() {
        tracking.trackCancel()
    }

    override fun onRetry() {
        tracking.trackRetry()
    }
}
