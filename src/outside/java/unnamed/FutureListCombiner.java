/*
 * Joins a list of ListenableFutures into one future of a List. The constructor creates an inner
 * future with CallbackToFutureAdapter, attaches a cleanup, and then gives each input a listener
 * that carries its index and runs on the given context. Every Future method here answers from that
 * inner future.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;
import com.google.common.util.concurrent.ListenableFuture;

public final class FutureListCombiner<V> implements ListenableFuture {
    public ArrayList<ListenableFuture<? extends V>> futures;
    public final CallbackToFutureAdapter.c<List<V>> future;
    public CallbackToFutureAdapter.Completer<List<V>> completer;
    public final boolean failFast;
    public ArrayList<V> results;
    public final AtomicInteger pendingCount;

    public FutureListCombiner(ArrayList arrayList, boolean z, ServiceContext context) {
        this.futures = arrayList;
        // Only the capacity is set here, and the list is still empty when the no-input branch
        // copies it.
        this.results = new ArrayList<>(arrayList.size());
        this.failFast = z;
        this.pendingCount = new AtomicInteger(arrayList.size());
        this.future = CallbackToFutureAdapter.getFuture(new CombinerResolver(this));
        // Registered before any input listener, on ContextProvider's executor, so the cleanup is
        // attached even if an input has already finished.
        j(new CombinerCleanup(this), ContextProvider.getExecutor());
        if (this.futures.isEmpty()) {
            // Nothing in this class assigns completer, so this line depends on it being set while
            // getFuture ran. With no inputs the value is a copy of the empty list, [].
            this.completer.b(new ArrayList(this.results));
            return;
        }
        // One null per input gives every index a slot before a listener can fire, e.g. three
        // inputs give [null, null, null].
        for (int i = 0; i < this.futures.size(); i++) {
            this.results.add(null);
        }
        ArrayList<ListenableFuture<? extends V>> inputs = this.futures;
        for (int i2 = 0; i2 < inputs.size(); i2++) {
            ListenableFuture<? extends V> future = inputs.get(i2);
            future.j(new CombinerItemListener(this, i2, future), context);
        }
    }

    @Override // java.util.concurrent.Future
    public final boolean cancel(boolean z) {
        ArrayList<ListenableFuture<? extends V>> arrayList = this.futures;
        if (arrayList != null) {
            Iterator<ListenableFuture<? extends V>> it = arrayList.iterator();
            while (it.hasNext()) {
                it.next().cancel(z);
            }
        }
        return this.future.cancel(z);
    }

    // Waits on each input first; with failFast the waiting stops at the first failure.
    @Override // java.util.concurrent.Future
    public final Object get() throws ExecutionException, InterruptedException {
        ArrayList<ListenableFuture<? extends V>> arrayList = this.futures;
        if (arrayList != null && !isDone()) {
            Iterator<ListenableFuture<? extends V>> it = arrayList.iterator();
            outer:
            while (it.hasNext()) {
                ListenableFuture<? extends V> next = it.next();
                while (!next.isDone()) {
                    try {
                        next.get();
                    } catch (Error e) {
                        throw e;
                    } catch (InterruptedException e2) {
                        throw e2;
                    } catch (Throwable unused) {
                        if (this.failFast) {
                            break outer;
                        }
                    }
                }
            }
        }
        // Reached after the loop, or at once when futures is null or the result is done. The list
        // always comes from the inner future.
        return (List) this.future.b.get();
    }

    @Override // java.util.concurrent.Future
    public final Object get(long j, TimeUnit timeUnit) throws ExecutionException, InterruptedException, TimeoutException {
        // The timed form skips the per-input wait and uses only the inner future.
        return (List) this.future.b.get(j, timeUnit);
    }

    @Override // java.util.concurrent.Future
    public final boolean isCancelled() {
        return this.future.isCancelled();
    }

    @Override // java.util.concurrent.Future
    public final boolean isDone() {
        return this.future.b.isDone();
    }

    @Override
    public final void j(Runnable runnable, Executor executor) {
        this.future.b.j(runnable, executor);
    }
}
