/*
 * Cancels a work and every work downstream of it in the dependency table. It then stops the root
 * work in the processor and in the schedulers.
 */
package unnamed

import androidx.work.WorkInfo
import androidx.work.impl.Processor
import androidx.work.impl.WorkManagerImpl

object WorkChainCancellation {

    /**
     * Cancels the work with [workSpecId] and every work that depends on it,
     * then stops it in the processor and in all schedulers.
     */
    @JvmStatic
    fun cancelWorkChain(workManagerImpl: WorkManagerImpl, workSpecId: String) {
        val workDatabase = workManagerImpl.workDatabase
        val workSpecDao = workDatabase.workSpecDao()
        val dependencyDao = workDatabase.dependencyDao()
        val workIds = mutableListOf(workSpecId)
        // This walk uses a stack, so dependents are handled last-in first-out, and a work reached
        // from two parents is visited twice.
        while (!workIds.isEmpty()) {
            val currentId = workIds.removeLast()
            val state = workSpecDao.getState(currentId)
            // Finished works keep their SUCCEEDED or FAILED state, but their dependents are still
            // walked.
            if (state != WorkInfo.State.SUCCEEDED && state != WorkInfo.State.FAILED) {
                workSpecDao.setCancelledState(currentId)
            }
            workIds.addAll(dependencyDao.getDependentWorkIds(currentId))
        }
        val processor = workManagerImpl.processor
        // The id is recorded as cancelled and its worker removed under the processor lock; the
        // returned wrapper is interrupted only after the lock is released.
        val wrapper = synchronized(processor.lock) {
            WorkLogger.get()
            processor.cancelledIds.add(workSpecId)
            processor.cleanUpWorker(workSpecId)
        }
        Processor.interrupt(wrapper, 1)
        // Only the root id is sent to the schedulers; its dependents are cancelled in the database
        // alone.
        for (scheduler in workManagerImpl.schedulers) {
            scheduler.cancel(workSpecId)
        }
    }
}
