/*
 * Cancels each draw pass of the view while the gate's condition asks to hold, and lets the first
 * pass after that proceed.
 */
package unnamed

import android.view.View
import android.view.ViewTreeObserver

public class PreDrawGateListener(
    public val gate: DrawGate,
    public val view: View,
) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean =
        if (gate.condition.shouldHold()) {
            false
        } else {
            // Unregisters itself once released, so later frames skip the check.
            view
                .viewTreeObserver
                .removeOnPreDrawListener(this)
            true
        }
}
