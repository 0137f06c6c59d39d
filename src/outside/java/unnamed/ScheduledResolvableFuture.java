/*
 * A resolvable future paired with a ScheduledFuture that a factory creates at construction. Delay
 * and ordering queries go to that scheduled future, and cancelling this future cancels it too.
 */
package unnamed;

import android.annotation.SuppressLint;

import androidx.concurrent.futures.AbstractResolvableFuture;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

@SuppressLint({"RestrictedApi"})
public final class ScheduledResolvableFuture<V> extends AbstractResolvableFuture<V> implements ScheduledFuture<V> {
    public final ScheduledFuture<?> delegate;

    public interface ScheduledFutureFactory<T> {
        ScheduledFuture create(Object obj);
    }

    public ScheduledResolvableFuture(ScheduledFutureFactory<V> scheduledFutureFactory) {
        // The factory gets a new empty anonymous object, and the ScheduledFuture it returns
        // becomes the delegate for all later calls.
        this.delegate = scheduledFutureFactory.create(new Object() {
        });
    }

    @Override // java.lang.Comparable
    public final int compareTo(Delayed delayed) {
        // Ordering is the delegate's, so this future sorts exactly where the scheduled task does.
        return this.delegate.compareTo(delayed);
    }

    @Override // java.util.concurrent.Delayed
    public final long getDelay(TimeUnit timeUnit) {
        return this.delegate.getDelay(timeUnit);
    }

    @Override // androidx.concurrent.futures.AbstractResolvableFuture
    public final void b() {
        Object obj = a;
        // Passes the stored a object's own a field as mayInterruptIfRunning when a is an
        // AbstractResolvableFuture.b, and false otherwise.
        this.delegate.cancel(obj instanceof AbstractResolvableFuture.b ? ((AbstractResolvableFuture.b) obj).a : false);
    }
}
