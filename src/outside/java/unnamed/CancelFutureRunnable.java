/*
 * Runnable that completes the captured completer with null and then cancels the captured future,
 * passing true so a running task may be interrupted.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CancelFutureRunnable implements Runnable {
    public final /* synthetic */ CallbackToFutureAdapter.Completer completer;
    public final /* synthetic */ CallbackToFutureAdapter.c future;

    public CancelFutureRunnable(CallbackToFutureAdapter.Completer completer, CallbackToFutureAdapter.c future) {
        this.completer = completer;
        this.future = future;
    }

    public final void run() {
        this.completer.set(null);
        this.future.cancel(true);
    }
}
