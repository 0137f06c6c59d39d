/*
 * Narrows a JobScheduler to one fixed namespace with the platform forNamespace call, so callers
 * only reach jobs there.
 */
package unnamed

import android.app.job.JobScheduler

internal object WorkManagerJobSchedulerProvider {
    private const val WORK_MANAGER_NAMESPACE = "androidx.work.systemjobscheduler"

    fun forWorkManagerNamespace(jobScheduler: JobScheduler): JobScheduler {
        return jobScheduler.forNamespace(WORK_MANAGER_NAMESPACE)
    }
}
