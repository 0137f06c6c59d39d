/*
 * Completes the captured CallbackToFutureAdapter completer with a null value when run, so its
 * future succeeds without a result.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CompleteWithNullRunnable implements Runnable {
    public final /* synthetic */ CallbackToFutureAdapter.Completer f$0;

    public /* synthetic */ CompleteWithNullRunnable(CallbackToFutureAdapter.Completer completer) {
        this.f$0 = completer;
    }

    @Override
    public final void run() {
        this.f$0.set(null);
    }
}
