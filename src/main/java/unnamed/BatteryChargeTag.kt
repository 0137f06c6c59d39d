package unnamed

import androidx.work.Logger

/**
 * Creates the battery charging tracker's log tag when loaded.
 */
object BatteryChargeTag {
    @JvmField
    val INITIAL_STATE = 0

    /**
     * The tag is created once, on first access to this object.
     */
    init {
        Logger.tagWithPrefix("BatteryChrgTracker")
    }
}
