/*
 * Resolves a future-adapter Completer from an observable's latest value when run. It either
 * completes the future with that value or fails it.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class ObservableFutureResolver implements Runnable {
    public final OwnerRef observable;
    public final CallbackToFutureAdapter.Completer completer;

    public ObservableFutureResolver(OwnerRef ownerRef, CallbackToFutureAdapter.Completer completer) {
        this.observable = ownerRef;
        this.completer = completer;
    }

    @Override
    public final void run() {
        OwnerRef.Result result = (OwnerRef.Result) this.observable.source.latest();
        CallbackToFutureAdapter.Completer completer = this.completer;
        // A null latest result means no value was ever published, so the future fails with
        // IllegalStateException instead of completing with null.
        if (result == null) {
            completer.setException(new IllegalStateException("Observable has not yet been initialized with a value."));
            return;
        }
        // A null value inside a non-null result still completes the future successfully, with
        // null.
        completer.set(result.value);
    }
}
