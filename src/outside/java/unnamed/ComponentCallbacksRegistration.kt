/*
 * Disposing unregisters the held callbacks from the application context, not from the given
 * context itself.
 */
package unnamed

import android.content.Context

class ComponentCallbacksRegistration(
    private val context: Context,
    private val callbacks: AppComponentCallbacks
) : DisposableHandle {
    override fun dispose() {
        context.applicationContext.unregisterComponentCallbacks(callbacks)
    }
}
