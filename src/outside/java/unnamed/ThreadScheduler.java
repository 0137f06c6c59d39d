/*
 * Runs tasks either on the main thread or on one background thread, and wraps each posted or
 * delayed task in a GuardedRunnable tied to this scheduler. close stops the background executor
 * with shutdownNow; after that, the executor rejects new scheduleDelayed calls.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.Closeable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ThreadScheduler implements Closeable {
    public final ScheduledExecutorService scheduler;
    public final Handler mainHandler;
    public final LaunchDarklyLogger logger;

    public ThreadScheduler(LaunchDarklyLogger logger) {
        this.scheduler = Executors.newSingleThreadScheduledExecutor();
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.logger = logger;
    }

    public final void runOnMainThread(Runnable r) {
        // On the main thread the task runs at once, within this call. A RuntimeException is logged
        // through ExceptionLogging instead of reaching the caller, while Errors still propagate.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            try {
                r.run();
            } catch (RuntimeException e) {
                ExceptionLogging.log(logger, e, true, "Unexpected exception from asynchronous task", new Object[0]);
            }
        }
        else {
            // From any other thread the task is posted and runs later on the main looper; close
            // does not cancel these posts.
            mainHandler.post(new GuardedRunnable(this, r));
        }
    }

    public final ScheduledFuture<?> scheduleDelayed(Runnable r, long delay) {
        // delay is in milliseconds, and a zero delay still runs the task on the background thread,
        // not on the caller's.
        return scheduler.schedule(new GuardedRunnable(this, r), delay, TimeUnit.MILLISECONDS);
    }

    @Override
    public final void close() {
        // shutdownNow interrupts a running task and drops any queued delayed tasks.
        scheduler.shutdownNow();
    }
}
