/*
 * Holds a zero flag; first access runs the init block, which builds a prefixed WorkManager log
 * tag.
 */
package unnamed

import androidx.work.Logger

internal object StorageNotLowTrackerTags {
    const val FLAG: Int = 0

    init {
        Logger.tagWithPrefix("StorageNotLowTracker")
    }
}
