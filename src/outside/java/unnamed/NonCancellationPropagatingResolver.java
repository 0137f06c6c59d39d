/*
 * Links a CallbackToFutureAdapter completer to a PendingFuture. attachCompleter registers the
 * completer through ValueWrapper.addCallbackInternal, using a direct executor and a false flag,
 * and returns a label that names the future.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class NonCancellationPropagatingResolver implements CallbackToFutureAdapter.Resolver {
    public final PendingFuture future;

    public NonCancellationPropagatingResolver(PendingFuture future) {
        this.future = future;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        DirectExecutor executor = ContextProvider.directExecutor();
        PendingFuture future = this.future;
        ValueWrapper.addCallbackInternal(false, future, completer, executor);
        // The adapter uses this returned string as its debug description.
        return "nonCancellationPropagating[" + future + "]";
    }
}
