/*
 * Factory that schedules a repeating task once create receives a completer. It wraps the stored
 * task and the completer in a ScheduledRunnable and schedules it at a fixed rate on the executor's
 * scheduled service. The returned ScheduledFuture controls the schedule.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class FixedRateScheduler implements ScheduledResolvableFuture.ScheduledFutureFactory {
    public final SchedulingExecutor executor;
    public final TimeUnit unit;
    public final long initialDelay;
    public final Runnable task;
    public final long period;

    public FixedRateScheduler(SchedulingExecutor executor, Runnable runnable, long initialDelay, long period, TimeUnit timeUnit) {
        this.executor = executor;
        this.task = runnable;
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = timeUnit;
    }

    @Override // unnamed.ScheduledResolvableFuture.ScheduledFutureFactory
    public final ScheduledFuture create(ScheduledResolvableFuture.Completer completer) {
        // The period is measured between starts; e.g. initialDelay 0 and period 5 seconds runs at
        // 0, 5 and 10 s. If a run throws, later runs are suppressed. A period of zero or less
        // throws IllegalArgumentException.
        return this.executor.scheduledExecutor.scheduleAtFixedRate(new ScheduledRunnable(this.executor, this.task, completer), this.initialDelay, this.period, this.unit);
    }
}
