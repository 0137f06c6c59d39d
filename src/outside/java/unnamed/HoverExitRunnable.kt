package unnamed

import android.view.MotionEvent
import androidx.compose.ui.platform.AndroidComposeView

/**
 * Resets the view's hover flag and dispatches its stored ACTION_HOVER_EXIT event;
 * fails if the stored event has another action.
 */
class HoverExitRunnable(val view: AndroidComposeView) : Runnable {
    override fun run() {
        // The flag is cleared before the event check, so it stays cleared even when the check
        // fails.
        view.J0 = false
        // Throws if no stored event is present.
        val motionEvent = view.B0!!
        if (motionEvent.actionMasked == MotionEvent.ACTION_HOVER_EXIT) {
            view.Z(motionEvent)
        } else {
            error("The ACTION_HOVER_EXIT event was not cleared.")
        }
    }
}
