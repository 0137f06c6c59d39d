package unnamed

import androidx.work.WorkManager

/**
 * The app's [WorkBinding] over its one WorkManager; the start-up cancels all work left queued by
 * an earlier process through it.
 */
internal class WorkBindingImpl(
    private val workManager: WorkManager,
) : WorkBinding {
    override fun getWorkManager(): WorkManager = workManager

    override fun cancelWork() {
        workManager.cancelAllWork()
    }
}
