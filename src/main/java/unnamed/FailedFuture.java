/*
 * Models a Future that is already complete with a LaunchDarklyException. It reports itself done
 * and never cancelled, and every get call rethrows the stored exception wrapped in
 * ExecutionException.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.launchdarkly.sdk.android.LaunchDarklyException;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class FailedFuture<T> implements Future<T> {
    public final LaunchDarklyException exception;

    public FailedFuture(LaunchDarklyException launchDarklyException) {
        this.exception = launchDarklyException;
    }

    /**
     * Returns false because the future is already complete; its state never changes.
     */
    @Override // java.util.concurrent.Future
    public final boolean cancel(boolean mayInterrupt) {
        return false;
    }

    @Override // java.util.concurrent.Future
    public final T get() throws ExecutionException {
        throw new ExecutionException(this.exception);
    }

    @Override // java.util.concurrent.Future
    public final T get(long timeout, @NonNull TimeUnit timeUnit) throws ExecutionException {
        throw new ExecutionException(this.exception);
    }

    @Override // java.util.concurrent.Future
    public final boolean isCancelled() {
        return false;
    }

    @Override // java.util.concurrent.Future
    public final boolean isDone() {
        return true;
    }
}
