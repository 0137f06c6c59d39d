/*
 * Delays scheduling until a completer exists. Each create call wraps the holder, task and
 * completer in a CompletingRunnable and schedules it once on the holder's executor after delay,
 * measured in unit.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledTaskFactory implements ScheduledResolvableFuture.ScheduledFutureFactory {
    public final ScheduledExecutorHolder executorHolder;
    public final Runnable task;
    public final long delay;
    public final TimeUnit unit;

    public ScheduledTaskFactory(ScheduledExecutorHolder executorHolder, Runnable runnablePoster, long delay, TimeUnit timeUnit) {
        this.executorHolder = executorHolder;
        this.task = runnablePoster;
        this.delay = delay;
        this.unit = timeUnit;
    }

    @Override // ScheduledResolvableFuture.ScheduledFutureFactory
    public final ScheduledFuture create(ScheduledResolvableFuture.Completer completer) {
        ScheduledExecutorHolder holder = executorHolder;
        // Each create call schedules a separate run, and the returned ScheduledFuture can cancel
        // that run only.
        return holder.executor.schedule(new CompletingRunnable(holder, task, completer), delay, unit);
    }
}
