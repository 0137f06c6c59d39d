/*
 * ViewModel implementing ActionCallbacks4 by forwarding confirm, cancel and retry calls unchanged
 * to the wrapped tracking instance.
 */
package unnamed

import androidx.lifecycle.ViewModel

class TrackingDelegate(
    val tracking: ActionCallbacks4,
) : ViewModel(), ActionCallbacks4 {
    override fun onConfirm() {
        tracking.onConfirm()
    }

    override fun onCancel() {
        tracking.onCancel()
    }

    override fun onRetry() {
        tracking.onRetry()
    }
}
