/*
 * Runnable that, when run, passes the stored view and Rect to TransitionImpl.getBoundsOnScreen.
 */
package unnamed

import android.graphics.Rect
import android.view.View

class EpicenterCallback(
    val impl: TransitionImpl,
    val view: View,
    val lastInEpicenterRect: Rect
) : Runnable {
    override fun run() {
        TransitionImpl.getBoundsOnScreen(view, lastInEpicenterRect)
    }
}
