/*
 * Schedules repeated polling on a ScheduledExecutorService: start logs the plan and submits a
 * PollingTask, wrapped in a SchedulerTask, at a fixed rate, and stop cancels it. The scheduled
 * future sits in an AtomicReference so stop can take and clear it in one atomic step.
 */
package unnamed;

import com.launchdarkly.logging.LDLogLevel;
import com.launchdarkly.sdk.LDContext;
import com.launchdarkly.sdk.android.e$a;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class PollingScheduler implements LDContextChangeListener {
    public final AtomicReference<ScheduledFuture<?>> pollingFuture = new AtomicReference<>();
    public final LDContext context;
    public final ContextListener listener;
    public final long startDelayMs;
    public final long intervalMs;
    public long pollCount;
    public final ConfigProvider configProvider;
    public final ThreadScheduler scheduler;
    public final LaunchDarklyLogger logger;

    public PollingScheduler(LDContext context, ContextListener listener, long startDelayMs, long intervalMs, ConfigProvider configProvider, com.launchdarkly.sdk.android.p sdkDependency, ThreadScheduler scheduler, LaunchDarklyLogger logger) {
        this.context = context;
        this.listener = listener;
        this.startDelayMs = startDelayMs;
        this.intervalMs = intervalMs;
        // pollCount starts at Long.MAX_VALUE; only a value of zero or below makes start skip
        // scheduling.
        this.pollCount = Long.MAX_VALUE;
        this.configProvider = configProvider;
        this.scheduler = scheduler;
        this.logger = logger;
    }

    @Override
    public final void start(e$a callback) {
        // With no polls left, start reports success with TRUE at once and schedules nothing.
        if (this.pollCount <= 0) {
            callback.onSuccess(Boolean.TRUE);
            return;
        }
        PollingTask pollingTask = new PollingTask(this, callback);
        Object[] objArr = {this.intervalMs, this.startDelayMs, this.pollCount};
        this.logger.ldLogger.c(LDLogLevel.DEBUG, "Scheduling polling task with interval of {}ms, starting after {}ms, with number of polls {}", objArr);
        ThreadScheduler threadScheduler = this.scheduler;
        ScheduledExecutorService executor = threadScheduler.executor;
        SchedulerTask task = new SchedulerTask(threadScheduler, pollingTask);
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // The first run comes after startDelayMs and later runs come every intervalMs.
        // ScheduledExecutorService rejects an intervalMs of zero or below with
        // IllegalArgumentException.
        ScheduledFuture future = executor.scheduleAtFixedRate(task, this.startDelayMs, this.intervalMs, unit);
        this.pollingFuture.set(future);
    }

    @Override
    public final void stop(StopCallback stopCallback) {
        // getAndSet(null) lets only one stop call see the future, so a second stop finds null and
        // does nothing. cancel(true) may interrupt a poll in progress. stopCallback is not called.
        ScheduledFuture<?> andSet = this.pollingFuture.getAndSet(null);
        if (andSet != null) {
            andSet.cancel(true);
        }
    }
}
