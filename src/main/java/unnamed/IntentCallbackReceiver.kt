/*
 * BroadcastReceiver that passes each received Intent to the constructor's callback and ignores the
 * Context.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class IntentCallbackReceiver(private val callback: (Intent) -> Unit) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        callback.invoke(intent)
    }
}
