/*
 * Holds a single executor handed in at construction, exposed as a public final field for callers
 * to run work on.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorHolder {
    public final Executor executor;

    public ExecutorHolder(@NonNull AppCheckRefreshController appCheckRefreshController, @ElementTarget Executor executor, @SchedulerExecutor ScheduledExecutorService scheduledExecutorService) {
        this.executor = executor;
    }
}
