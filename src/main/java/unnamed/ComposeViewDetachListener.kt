package unnamed

import android.view.View
import androidx.compose.runtime.Recomposer

/**
 * Once the host [View] is detached from the window, unregisters itself and
 * calls [Recomposer.cancel] on the owned [Recomposer].
 */
class ComposeViewDetachListener(
    val view: View,
    val recomposer: Recomposer
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
    }

    override fun onViewDetachedFromWindow(v: View) {
        // Removing itself first means a later attach and detach of the same view does not reach
        // the recomposer again.
        view.removeOnAttachStateChangeListener(this)
        recomposer.cancel()
    }
}
