/*
 * Builds trackers for charging, battery-not-low, network and storage state together, all from the
 * application context and the shared executor passed in.
 */
package unnamed

import android.content.Context

class ConstraintTrackers(
    val context: Context,
    taskExecutor: ReceiverConfig
) {
    /**
     * Application context keeps trackers from holding a shorter-lived context.
     */
    val batteryChargingTracker: BatteryChargingTracker = BatteryChargingTracker(context.applicationContext, taskExecutor)
    val batteryNotLowTracker: BatteryNotLowTracker = BatteryNotLowTracker(context.applicationContext, taskExecutor)
    val networkStateTracker: NetworkStateTracker26 = NetworkStateTracker26(context.applicationContext, taskExecutor)
    val storageNotLowTracker: StorageStatusMonitor = StorageStatusMonitor(context.applicationContext, taskExecutor)
}
