/*
 * Runnable that reads the state's current version, builds a future whose resolver is bound to that
 * state and version, and hands the future and the completer to ValueWrapper.propagate.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class FutureForwarder implements Runnable {
    public final VersionedState source;
    public final CallbackToFutureAdapter.Completer completer;

    public FutureForwarder(VersionedState source, CallbackToFutureAdapter.Completer completer) {
        this.source = source;
        this.completer = completer;
    }

    @Override
    public final void run() {
        VersionedState state = this.source;
        long version = state.version();
        ValueWrapper.propagate(CallbackToFutureAdapter.getFuture(new VersionedFutureResolver(state, version)), this.completer);
    }
}
