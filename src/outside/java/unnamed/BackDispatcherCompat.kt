/*
 * Passes the dispatcher and priority straight to BackDispatcherBase and adds nothing.
 */
package unnamed

import android.window.OnBackInvokedDispatcher

class BackDispatcherCompat(
    dispatcher: OnBackInvokedDispatcher,
    priority: Int,
) : BackDispatcherBase(dispatcher, priority)
