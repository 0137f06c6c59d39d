/*
 * For each scheduler in the list, cancels the work spec id held by the captured processor. It then
 * asks SchedulerHelper to schedule eligible work across those same schedulers, using the
 * configuration and database.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;

public final class WorkSpecCleanupRunnable implements Runnable {
    public final List workSpecIds;
    public final WorkSpecId processor;
    public final androidx.work.a configuration;
    public final WorkDatabase workDatabase;

    public WorkSpecCleanupRunnable(
            List list, WorkSpecId workManagerImpl, androidx.work.a configuration, WorkDatabase instance) {
        this.workSpecIds = list;
        this.processor = workManagerImpl;
        this.configuration = configuration;
        this.workDatabase = instance;
    }

    @Override
    public final void run() {
        List listWrapped;

        listWrapped = this.workSpecIds;
        // Every list element must be a WorkScheduler; any other element throws ClassCastException
        // before the rescheduling step.
        for (Object workSpecWrapper : listWrapped) {
            WorkScheduler workSpecTyped = (WorkScheduler) workSpecWrapper;

            workSpecTyped.cancel(this.processor.workSpecId);
        }

        // Runs only after every scheduler has been cancelled. With an empty list, nothing is
        // cancelled and this call still runs.
        SchedulerHelper.scheduleEligibleWork(configuration, workDatabase, listWrapped);
    }
}
