/*
 * Gives access to a WorkManager and a way to cancel work.
 */
package unnamed

import androidx.work.WorkManager

interface WorkBinding {
    fun getWorkManager() : WorkManager
    fun cancelWork()
}
