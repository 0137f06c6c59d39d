/*
 * Gives one stored target two roles, depending on which callback is called. apply treats the
 * target as a ListenableFuture, blocks on get(), and returns the success signal of the
 * ResultSignals it yields, ignoring its own argument. execute treats the target as a TaskOwner,
 * runs its executor field and returns null.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import com.google.common.util.concurrent.ListenableFuture;

public final class FutureCallable implements ExecutionGuard.ExecutionCallback, AsyncFunction {
    public final Object target;

    public FutureCallable(Object callbackInterface) {
        this.target = callbackInterface;
    }

    @Override
    public ListenableFuture apply(Object object) throws InterruptedException, ExecutionException {
        Future future = (ListenableFuture)this.target;
        // get() blocks the calling thread until the future completes and rethrows its failure as
        // ExecutionException.
        return ((ResultSignals)future.get()).getSuccessSignal();
    }

    @Override
    public Object execute() {
        ((TaskOwner)this.target).executor.run();
        return null;
    }
}
