/*
 * Registers a prefixed WorkManager log tag for BatteryNotLowTracker on first access.
 */
package unnamed

import androidx.work.Logger

object BatteryNotLowTrackerConstants {
    const val UNSET = 0

    init {
        Logger.tagWithPrefix("BatteryNotLowTracker")
    }
}
