/*
 * Turns an index selection into a SonicController call, and does nothing when controller.f is
 * true. Otherwise it wraps onComplete in a CompletionListener. When an upgrade is both requested
 * and pending, it takes the SonicUpgradeCallback path; in every other case it passes the listener
 * and view straight to f. The selected index itself is never read.
 */
package unnamed

import com.sylatix.sonic.controller.SonicController
import com.sylatix.sonic.widget.SonicView

class SonicFlow(
    private val sonicController: SonicController,
    private val sonicView: SonicView,
    private val onComplete: () -> Unit,
) : IndexCallback {
    override fun onIndexSelected(index: Int) {
        val controller = sonicController
        if (!controller.f) {
            val listener = CompletionCallback(onComplete)
            val view = sonicView
            // A pending upgrade clears its flags and plays through the upgrade callback.
            if (controller.i.upgradeRequested && controller.i.upgradeState.pending) {
                controller.i(controller.l)
                controller.i.upgradeState.pending = false
                controller.i.upgradeRequested = false
                controller.h(SonicUpgradeCallback(controller, listener, view))
                // Returning here keeps the same listener from also being handed to f below, so a
                // pending upgrade takes only the callback path.
                return
            }
            controller.f(listener, view)
        }
    }

    private class CompletionCallback(private val action: () -> Unit) : CompletionListener {
        override fun onComplete() = action.invoke()
    }
}
