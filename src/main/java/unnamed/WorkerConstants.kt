/*
 * Holds work-listener constants: zero default flags and a one-hour timeout expressed in
 * milliseconds (3,600,000).
 */
package unnamed

import androidx.work.Logger
import java.util.concurrent.TimeUnit

object WorkerConstants {
    // The resulting tag is not stored.
    init {
        Logger.tagWithPrefix("UnfinishedWorkListener")
    }

    const val DEFAULT_FLAGS: Int = 0

    @JvmField
    val UNFINISHED_WORK_TIMEOUT_MILLIS: Long = TimeUnit.HOURS.toMillis(1)
}
