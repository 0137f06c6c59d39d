/*
 * When work finishes executing, this builds a WorkSpecCleanupRunnable for that work spec id from
 * the schedulers, configuration and database, and hands it to the stored executor.
 */
package unnamed;

import androidx.work.Configuration;
import androidx.work.impl.WorkDatabase;

import java.util.List;
import java.util.concurrent.Executor;

public final class WorkLauncher implements WorkSchedulerCallback {
    public final Executor executor;
    public final List schedulers;
    public final Configuration configuration;
    public final WorkDatabase workDatabase;

    /**
     * A WorkTaskExecutor is stored in an Executor field, so it must be an Executor subtype.
     */
    public WorkLauncher(WorkTaskExecutor executor, List schedulers, Configuration configuration, WorkDatabase workDatabase) {
        this.executor = executor;
        this.schedulers = schedulers;
        this.configuration = configuration;
        this.workDatabase = workDatabase;
    }

    @Override
    public final void onExecuted(WorkSpecId workSpecId, boolean force) {
        WorkSpecCleanupRunnable cleanupRunnable = new WorkSpecCleanupRunnable(schedulers, workSpecId, configuration, workDatabase);
        // Each call schedules its own runnable, so two calls for the same id run cleanup twice.
        executor.execute(cleanupRunnable);
    }
}
