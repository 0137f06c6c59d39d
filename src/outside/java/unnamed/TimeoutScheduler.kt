/*
 * Schedules a timeout runnable for each token 90 minutes ahead and lets callers cancel it. The map
 * of pending runnables is guarded by lock, and the scheduler is called outside the lock.
 * Scheduling the same token again replaces its entry, so cancel reaches only the newest runnable.
 */
package unnamed

import java.util.concurrent.TimeUnit

class TimeoutScheduler @JvmOverloads constructor(
    private val runnableScheduler: RunnableScheduler,
    private val launcher: WorkLauncher2
) {
    private val lock = Any()

    private val runnables = mutableMapOf<Identifier, Runnable>()

    private val timeoutMillis: Long = TimeUnit.MINUTES.toMillis(90)

    fun cancel(token: Identifier) {
        synchronized(lock) {
            // A token with no entry yields null, so nothing is cancelled.
            runnables.remove(token)
        }?.also {
            runnableScheduler.cancel(it)
        }
    }

    fun schedule(token: Identifier) {
        val runnable = TimeoutRunnable(this, token)
        synchronized(lock) {
            runnables[token] = runnable
        }
        runnableScheduler.scheduleWithDelay(runnable, timeoutMillis)
    }
}
