/*
 * Adapts an ObservableFuture into a callback-backed future. attachCompleter first links the
 * completer to the source future. If the source is not yet done, it schedules a TimeoutRunnable on
 * the executor to run after timeoutMillis, and registers a listener that cancels that scheduled
 * task once the source finishes.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class TimeoutFutureResolver implements CallbackToFutureAdapter.Resolver {
    public final ObservableFuture future;
    public final ScheduledExecutorService executor;
    public final long timeoutMillis;

    public TimeoutFutureResolver(ObservableFuture future, ScheduledExecutorService scheduledExecutorService, long timeoutMillis) {
        this.future = future;
        this.executor = scheduledExecutorService;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        ObservableFuture futureWrapper = this.future;
        ValueWrapper.propagate(futureWrapper, completer);
        // When the source is already done, nothing is scheduled, so a finished future leaves no
        // pending timer.
        if (!futureWrapper.isDone()) {
            TimeoutRunnable timeoutRunnable = new TimeoutRunnable(completer, futureWrapper, timeoutMillis);
            ScheduledFuture schedule = executor.schedule(timeoutRunnable, timeoutMillis, TimeUnit.MILLISECONDS);
            CancelFutureTask cancelFutureTaskRunnable = new CancelFutureTask(schedule);
            // The cancel task is registered on the source itself, so finishing early drops the
            // pending timeout.
            futureWrapper.addListener(cancelFutureTaskRunnable, ContextProvider.directExecutor());
        }
        futureWrapper = this.future;
        // CallbackToFutureAdapter uses the returned string only as a debug label in the resulting
        // future's toString.
        return "TimeoutFuture[" + futureWrapper + "]";
    }
}
