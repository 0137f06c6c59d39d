/*
 * Reports device storage state as a Boolean, true for OK and false for low. The current value
 * comes from the sticky storage broadcast, and later changes arrive through onReceive, which
 * passes them on with notifyStatus.
 */
package unnamed

import androidx.work.Logger
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

/**
 * Tracks whether device storage is OK, based on the storage OK/LOW broadcasts.
 */
class StorageStatusMonitor(
    context: Context,
    config: ReceiverConfig
) : BroadcastStatusReceiver<Boolean>(context, config) {

    override fun checkStorageOk(): Boolean {
        // Registering a null receiver only returns the latest sticky intent that matches the
        // filter, without subscribing to further broadcasts.
        val intent = context.registerReceiver(
            null,
            createIntentFilter()
        )
        // Without a sticky broadcast the storage counts as OK
        val action = intent?.action ?: return true
        return action == Intent.ACTION_DEVICE_STORAGE_OK
    }

    override fun createIntentFilter(): IntentFilter {
        return IntentFilter().apply {
            addAction(Intent.ACTION_DEVICE_STORAGE_OK)
            addAction(Intent.ACTION_DEVICE_STORAGE_LOW)
        }
    }

    override fun onReceive(intent: Intent) {
        if (intent.action == null) return

        Logger.get()

        // Actions other than the two storage ones leave the status unchanged.
        when (intent.action) {

            Intent.ACTION_DEVICE_STORAGE_OK -> {
                notifyStatus(true)
            }

            Intent.ACTION_DEVICE_STORAGE_LOW -> {
                notifyStatus(false)
            }
        }
    }
}
