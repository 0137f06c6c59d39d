/*
 * Creates the repeating future for a resolvable scheduled executor. Each create call wraps the
 * stored task and the completer in FixedDelayTaskRunnable and schedules it on the executor's
 * delegate with a fixed delay.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class FixedDelayScheduler implements ScheduledResolvableFuture.ScheduledFutureFactory {
    public final ResolvableScheduledExecutor scheduler;
    public final Runnable task;
    public final long initialDelay;
    public final long period;
    public final TimeUnit unit;

    public FixedDelayScheduler(ResolvableScheduledExecutor scheduler, Runnable task, long initialDelay, long period, TimeUnit unit) {
        this.scheduler = scheduler;
        this.task = task;
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
    }

    @Override
    public final ScheduledFuture create(ScheduledResolvableFuture.Completer completer) {
        ResolvableScheduledExecutor executor = this.scheduler;
        // With scheduleWithFixedDelay, the first run starts after initialDelay, and each period
        // runs from the end of one run to the start of the next.
        return executor.delegate.scheduleWithFixedDelay(new FixedDelayTaskRunnable(executor, this.task, completer), this.initialDelay, this.period, this.unit);
    }
}
