/*
 * Callable that, when run, fails a CallbackToFutureAdapter completer with a TimeoutException that
 * names the watched future and the timeout in milliseconds.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeoutException;
import com.google.common.util.concurrent.ListenableFuture;

public final class TimeoutFutureCallable implements Callable {
    public final CallbackToFutureAdapter.Completer completer;
    public final ListenableFuture future;
    public final long timeoutMillis;

    public TimeoutFutureCallable(CallbackToFutureAdapter.Completer completer, ListenableFuture future, long timeoutMillis) {
        this.completer = completer;
        this.future = future;
        this.timeoutMillis = timeoutMillis;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // It does not check whether the future has finished; setException returns false if the
        // completer was already completed, and that boxed boolean is the result.
        TimeoutException exception = new TimeoutException("Future[" + this.future + "] is not done within " + this.timeoutMillis + " ms.");
        return this.completer.setException(exception);
    }
}
