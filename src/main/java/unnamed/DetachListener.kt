/*
 * Cancels the given job once the view leaves its window, unregistering itself first so the cancel
 * runs only once.
 */
package unnamed

import android.view.View
import kotlinx.coroutines.Job

class DetachListener(
    private val owner: Job,
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) {}
    override fun onViewDetachedFromWindow(view: View) {
        view.removeOnAttachStateChangeListener(this)
        owner.cancel(null)
    }
}
