/*
 * Task worker that runs all its tasks on one single-threaded scheduled executor. schedule wraps
 * each Runnable in a ScheduledRunnable. It can register the wrapper in a container first, submits
 * it at once or after a delay, and passes the resulting Future to the wrapper. If the executor
 * rejects the task, the wrapper is removed from its container and the error is sent to
 * RxErrorRouter. dispose marks the worker disposed and stops the executor; after that the public
 * schedule returns EmptyDisposable without running anything.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.schedulers.ScheduledRunnable;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class ScheduledExecutorWorker extends Scheduler3.Worker {
    /**
     * Volatile so that a dispose on one thread is seen by schedule calls on other threads.
     */
    public volatile boolean disposed;
    public final ScheduledExecutorService executor;

    public ScheduledExecutorWorker(ThreadFactory threadFactory) {
        boolean purgeEnabled = ScheduledExecutorPurger.PURGE_ENABLED;
        // A pool size of 1 runs tasks one at a time, in submission order for immediate tasks.
        ScheduledExecutorService service = Executors.newScheduledThreadPool(1, threadFactory);
        // When purging is on, the pool is recorded in ScheduledExecutorPurger.POOLS.
        if (ScheduledExecutorPurger.PURGE_ENABLED && service instanceof ScheduledThreadPoolExecutor) {
            ScheduledThreadPoolExecutor poolExecutor = (ScheduledThreadPoolExecutor) service;
            ScheduledExecutorPurger.POOLS.put(poolExecutor, service);
        }
        this.executor = service;
    }

    @Override
    public final DisposableResource schedule(Runnable runnable, long j, TimeUnit timeUnit) {
        // Checked before scheduling, so no task reaches a disposed worker through this path.
        if (this.disposed) {
            return EmptyDisposable.INSTANCE;
        }
        return scheduleRunnable(runnable, j, timeUnit, null);
    }

    @Override
    public final void schedule(Runnable runnable) {
        // A delay of 0 reaches the submit branch, so the null TimeUnit is never used.
        schedule(runnable, 0L, null);
    }

    public final ScheduledRunnable scheduleRunnable(Runnable runnable, long j, TimeUnit timeUnit, TaskContainer container) {
        ScheduledExecutorService scheduledExecutorService;
        Future schedule;
        ScheduledRunnable scheduledRunnable = new ScheduledRunnable(runnable, container);
        // If the container refuses the wrapper, nothing is submitted and the unsubmitted wrapper
        // is still returned.
        if (container == null || container.add(scheduledRunnable)) {
            try {
                scheduledExecutorService = this.executor;
                // Zero or negative delays run as soon as the thread is free; for example, -5 ms is
                // submitted at once.
                if (j <= 0) {
                    schedule = scheduledExecutorService.submit((Callable) scheduledRunnable);
                } else {
                    schedule = scheduledExecutorService.schedule((Callable) scheduledRunnable, j, timeUnit);
                }
                // Passes the Future to the wrapper so that the wrapper holds the submitted task.
                scheduledRunnable.a(schedule);
            } catch (RejectedExecutionException e) {
                if (container != null) {
                    container.remove(scheduledRunnable);
                }
                RxErrorRouter.handleUncaughtError(e);
            }
        }
        return scheduledRunnable;
    }

    @Override
    public final void dispose() {
        if (!this.disposed) {
            // The flag is set before the executor stops. shutdownNow interrupts the running task
            // and drops the queued ones.
            this.disposed = true;
            this.executor.shutdownNow();
        }
    }
}
