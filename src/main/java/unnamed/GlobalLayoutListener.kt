package unnamed

import android.view.View
import android.view.ViewTreeObserver

/**
 * Listener that runs a callback on every global layout while [view] is attached to a window.
 */
class GlobalLayoutListener(
    val view: View,
    private val callback: () -> Unit
) : android.view.View.OnAttachStateChangeListener, ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Tracks whether the layout listener is on the tree observer, so add and remove stay paired.
     */
    var registered: Boolean = false

    init {
        // Always register the attach state change listener since the view may not be attached.
        view.addOnAttachStateChangeListener(this)
        // If the view is already attached, register the global layout listener.
        if (registered.not() && view.isAttachedToWindow) {
            // Without this, a view attached before construction would never get layout callbacks.
            view.viewTreeObserver.addOnGlobalLayoutListener(this)
            registered = true
        }
    }

    override fun onGlobalLayout() {
        callback()
    }

    override fun onViewAttachedToWindow(v: View) {
        if (registered) return
        // Checked again so registration happens only while actually attached.
        if (view.isAttachedToWindow) {
            view.viewTreeObserver.addOnGlobalLayoutListener(this)
            registered = true
        }
    }

    override fun onViewDetachedFromWindow(v: View) {
        if (registered.not()) return
        // Removing on detach avoids holding a stale tree observer, which may change with the
        // window.
        view.viewTreeObserver
            .removeOnGlobalLayoutListener(this)
        registered = false
    }
}
