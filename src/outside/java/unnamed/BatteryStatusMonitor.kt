/*
 * Reports whether the battery is not low as a Boolean, building on BroadcastStatusReceiver.
 * readCurrentValue gives the current answer from the sticky battery-changed broadcast, and
 * handleBroadcast updates it afterwards from the okay and low broadcasts that createIntentFilter
 * subscribes to.
 */
package unnamed

import androidx.work.Logger
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager

class BatteryStatusMonitor(
    context: Context,
    receiverConfig: ReceiverConfig
) : BroadcastStatusReceiver(context, receiverConfig) {

    override fun readCurrentValue(): Boolean {
        val ifilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // Registering a null receiver subscribes to nothing; it only returns the last sticky
        // battery-changed intent, or null if there is none.
        val batteryStatus: Intent? = context.registerReceiver(null, ifilter)

        if (batteryStatus == null) {
            Logger.get()
            return false
        }

        val status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
        val level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
        // If level and scale are both missing, -1 / -1.0 gives 1.0, which counts as not low.
        val batteryPct = level / scale.toFloat()

        // Status 1 (unknown) or a level above 15% counts as "not low"
        return status == 1 || batteryPct > 0.15f
    }

    override fun createIntentFilter(): IntentFilter {
        return IntentFilter().apply {
            addAction(Intent.ACTION_BATTERY_OKAY)
            addAction(Intent.ACTION_BATTERY_LOW)
        }
    }

    override fun handleBroadcast(intent: Intent) {
        if (intent.action != null) {
            Logger.get()
        }

        // Any other action leaves the published state unchanged.
        when (intent.action) {
            Intent.ACTION_BATTERY_OKAY -> publishState(true)
            Intent.ACTION_BATTERY_LOW -> publishState(false)
        }
    }
}
