/*
 * Settles a work spec from the worker's resolution, using the DAOs and helpers the wrapper holds.
 * The returned flag starts false. Only the b_2 and c branches overwrite it, copying
 * needsReschedule, which starts true and is cleared on paths that settle the work. In the b_2
 * branch, a worker result is applied only while the stored state is RUNNING. A non-periodic
 * success marks the work SUCCEEDED, stores its output and re-enqueues dependents that are ready.
 */
package unnamed

import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import java.util.concurrent.Callable

/**
 * Applies a worker's resolution to the stored work state.
 * Returns whether the work has to be rescheduled.
 */
class WorkerResultTask(
    val resolution: androidx.work.impl.e.b,
    val wrapper: androidx.work.impl.e
) : Callable<Boolean> {

    override fun call(): Boolean {
        val workSpec = wrapper.a_5
        val workSpecId = wrapper.c
        val workSpecDao = wrapper.i_2
        // Paths that end in success, failure, a finished state or a missing state clear this.
        // Retry, still-active and re-enqueue paths keep it true.
        var needsReschedule = true
        var rescheduled = false
        when (resolution) {
            is androidx.work.impl.e.b.b_2 -> {
                val result = resolution.a
                val state = workSpecDao.getState(workSpecId)
                wrapper.h.w().a(workSpecId)
                // A missing stored state returns false without touching the spec.
                if (state != null) {
                    if (state == WorkInfo.State.RUNNING) {
                        if (result is ListenableWorker.Result.Success) {
                            WorkLogger.get()
                            // Periodic work goes to wrapper.c() rather than SUCCEEDED, so its
                            // dependents are not unblocked here.
                            if (workSpec.isPeriodic()) {
                                wrapper.c()
                            } else {
                                workSpecDao.setState(WorkInfo.State.SUCCEEDED, workSpecId)
                                workSpecDao.setOutput(workSpecId, result.outputData)
                                // Read once, so every dependent unblocked in this pass gets the
                                // same last-enqueue time.
                                val currentTimeMillis = System.currentTimeMillis()
                                val dependencyDao = wrapper.j_2
                                // Unblock dependents whose prerequisites are all done.
                                for (dependentWorkId in dependencyDao.getDependentWorkIds(workSpecId)) {
                                    if (workSpecDao.getState(dependentWorkId) == WorkInfo.State.BLOCKED &&
                                        dependencyDao.hasCompletedAllPrerequisites(dependentWorkId)
                                    ) {
                                        WorkLogger.get()
                                        workSpecDao.setState(WorkInfo.State.ENQUEUED, dependentWorkId)
                                        workSpecDao.setLastEnqueueTime(currentTimeMillis, dependentWorkId)
                                    }
                                }
                            }
                            needsReschedule = false
                        } else if (result is ListenableWorker.Result.Retry) {
                            WorkLogger.get()
                            // Retry leaves needsReschedule true, so the call returns true.
                            wrapper.b(-256)
                        } else {
                            WorkLogger.get()
                            if (workSpec.isPeriodic()) {
                                wrapper.c()
                            } else {
                                // A null worker result is passed on as a Failure.
                                wrapper.d(result ?: ListenableWorker.Result.Failure())
                            }
                            needsReschedule = false
                        }
                    } else if (!state.isFinished) {
                        // Example: an ENQUEUED state is neither RUNNING nor finished, so it takes
                        // this path and the call returns true.
                        wrapper.b(-512)
                    } else {
                        needsReschedule = false
                    }
                } else {
                    needsReschedule = false
                }
                // Only this branch and the c branch copy needsReschedule. The a branch returns
                // false after wrapper.d.
                rescheduled = needsReschedule
            }
            is androidx.work.impl.e.b.a -> wrapper.d(resolution.a)
            is androidx.work.impl.e.b.c -> {
                val reason = resolution.a
                // Only an exact true takes this path; the reason goes to wrapper.b and the call
                // returns true.
                if (workSpec.shouldReschedule == true) {
                    WorkLogger.get()
                    wrapper.b(reason)
                } else {
                    // A spec that is not finished is put back to ENQUEUED by hand, with the stop
                    // reason saved and the schedule-request time set to -1. In that case the call
                    // returns true; a finished or missing spec returns false.
                    val state = workSpecDao.getState(workSpecId)
                    if (state != null && !state.isFinished) {
                        WorkLogger.get()
                        workSpecDao.setState(WorkInfo.State.ENQUEUED, workSpecId)
                        workSpecDao.setStopReason(reason, workSpecId)
                        workSpecDao.setScheduleRequestedAt(-1L, workSpecId)
                    } else {
                        WorkLogger.get()
                        needsReschedule = false
                    }
                }
                rescheduled = needsReschedule
            }
        }
        return rescheduled
    }
}
