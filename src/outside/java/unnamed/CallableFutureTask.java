/*
 * Runnable that calls the callable and passes its return value to method i of the resolver's
 * future, or the thrown exception to method k.
 */
package unnamed;

import androidx.concurrent.futures.AbstractResolvableFuture;

import java.util.concurrent.Callable;

public final class CallableFutureTask implements Runnable {
    public final Callable callable;
    public final CallableFutures.Resolver resolver;

    public CallableFutureTask(Callable callable, CallableFutures.Resolver resolver) {
        this.callable = callable;
        this.resolver = resolver;
    }

    @Override
    public final void run() {
        AbstractResolvableFuture abstractResolvableFuture = this.resolver.resolvableFuture;
        try {
            abstractResolvableFuture.i(this.callable.call());
        } catch (Exception e) {
            abstractResolvableFuture.k(e);
        }
    }
}
