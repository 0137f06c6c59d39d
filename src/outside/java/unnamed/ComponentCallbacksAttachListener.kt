/*
 * Keeps the holder's component callbacks registered with the application context only while the
 * view is attached to a window; the shared callbacksRegistered flag stops double registration and
 * double removal.
 */
package unnamed

import android.view.View

class ComponentCallbacksAttachListener(
    val holder: ComponentCallbacksRegistration
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(view: View) {
        val context = view.context
        if (!holder.callbacksRegistered) {
            context.applicationContext.registerComponentCallbacks(holder.componentCallbacks)
            holder.callbacksRegistered = true
        }
    }

    override fun onViewDetachedFromWindow(view: View) {
        val context = view.context
        if (holder.callbacksRegistered) {
            context.applicationContext.unregisterComponentCallbacks(holder.componentCallbacks)
            holder.callbacksRegistered = false
        }
    }

}
