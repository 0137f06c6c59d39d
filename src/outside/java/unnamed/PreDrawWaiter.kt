package unnamed

import android.view.View
import android.view.ViewTreeObserver

/**
 * A [ViewTreeObserver.OnPreDrawListener] that holds back drawing while the
 * [holder]'s keep condition is true and removes itself once it is not.
 */
class PreDrawWaiter(
    val holder: PreDrawHolder,
    val view: View
) : ViewTreeObserver.OnPreDrawListener {
    /**
     * Returning false cancels this frame's draw; the listener stays until the condition clears,
     * then the frame draws.
     */
    override fun onPreDraw(): Boolean = if (holder.keepCondition.shouldKeep()) {
        false
    } else {
        view.viewTreeObserver.removeOnPreDrawListener(this)
        true
    }
}
