/*
 * Wraps a WorkManager, which Java code sees as a public field rather than a getter.
 */
package unnamed

import androidx.work.WorkManager

class WorkManagerHolder(
    @field:JvmField val workManager: WorkManager,
)
