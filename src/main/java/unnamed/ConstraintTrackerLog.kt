/*
 * Calls Logger.tagWithPrefix once, when this object is first initialized.
 */
package unnamed

import androidx.work.Logger

object ConstraintTrackerLog {
    val defaultValue = 0
    init { Logger.tagWithPrefix("ConstraintTracker") }
}
