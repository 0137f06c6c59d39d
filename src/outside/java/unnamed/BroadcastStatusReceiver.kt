/*
 * Tracks a constraint through one broadcast receiver. startTracking registers it on the app
 * context with the subclass's filter, stopTracking unregisters it, and subclasses handle each
 * broadcast. Stopping without a prior start makes unregisterReceiver throw
 * IllegalArgumentException.
 */
package unnamed

import androidx.work.Logger
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

public abstract class BroadcastStatusReceiver<T>(context: Context, taskExecutor: TaskExecutor) : ConstraintTracker<T>(context, taskExecutor) {
    public val receiver: ConstraintBroadcastReceiver = ConstraintBroadcastReceiver(this)
    public abstract fun createIntentFilter(): IntentFilter
    public abstract fun handleBroadcast(intent: Intent)
    public final override fun startTracking() {
        Logger.get()
        val logTag = BroadcastReceiverConstraintLogTag.DEFAULT_FLAGS
        val m = receiver
        // The filter is requested again on every start.
        val intentFilter = createIntentFilter()
        appContext.registerReceiver(m, intentFilter)
    }

    public final override fun stopTracking() {
        Logger.get()
        val logTag = BroadcastReceiverConstraintLogTag.DEFAULT_FLAGS
        appContext.unregisterReceiver(receiver)
    }
}
