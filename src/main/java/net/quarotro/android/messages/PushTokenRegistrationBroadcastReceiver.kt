package net.quarotro.android.messages

import android.content.Context
import android.content.Intent
import javax.inject.Inject
import net.quarotro.android.notifications.UpdatePushTokenOnBackendWorker
import unnamed.PushTokenReceiverBase
import unnamed.WorkManagerHolder

/**
 * Sends the device's push token to the backend: each broadcast queues the worker that reads the
 * current token from Firebase and registers it once the user is signed in.
 */
class PushTokenRegistrationBroadcastReceiver : PushTokenReceiverBase() {

    @Inject
    lateinit var tokenStore: WorkManagerHolder

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        UpdatePushTokenOnBackendWorker.WorkEnqueuer.enqueue(tokenStore.workManager)
    }
}
