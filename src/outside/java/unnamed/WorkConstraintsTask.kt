/*
 * Looks up a work spec by id while holding the processor's lock. If the spec has constraints, it
 * stores the spec and a newly created constraint tracker in the owner's maps under the owner's
 * lock. Both entries are keyed by the spec's generational id.
 */
package unnamed

import androidx.work.impl.model.WorkSpec

internal class WorkConstraintsTask(private val mOwner: WorkConstraintsOwner, private val workSpecId: String) :
    Runnable {
    override fun run() {
        val processor = mOwner
            .workManagerImpl
            .f
        val workSpec: WorkSpec? = synchronized(processor.k) {
            processor.c(workSpecId)?.a_5
        }
        // A missing spec, or one whose constraints equal NONE, is skipped, so no tracker is
        // created for it.
        if (workSpec != null && WorkConstraints.NONE != workSpec.constraints) {
            synchronized(mOwner.lock) {
                mOwner.workSpecs[WorkSpecIds.generationalId(workSpec)] = workSpec
                mOwner.constraintTrackers[WorkSpecIds.generationalId(workSpec)] = androidx.work.impl.constraints.e.a(
                    mOwner.context,
                    workSpec,
                    mOwner.taskExecutor.a(),
                    mOwner
                )
            }
        }
    }
}
