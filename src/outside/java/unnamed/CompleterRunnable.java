/*
 * Runs a worker's delegate on one request and reports the outcome to a CallbackToFutureAdapter
 * completer. The future it backs then finishes with null on success or with the thrown
 * RuntimeException on failure.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.Collections;
import java.util.Map;

public final class CompleterRunnable implements Runnable {
    public final DynamicRangeWorker worker;
    public final DynamicRangeType request;
    public final Map<String, String> extras = Collections.EMPTY_MAP;
    public final CallbackToFutureAdapter.Completer completer;

    public CompleterRunnable(DynamicRangeWorker worker, DynamicRangeType request, CallbackToFutureAdapter.Completer completer) {
        this.worker = worker;
        this.request = request;
        this.completer = completer;
    }

    @Override // java.lang.Runnable
    public void run() {
        DynamicRangeWorker currentWorker = this.worker;
        DynamicRangeType currentRequest = this.request;
        Map emptyMap = Collections.EMPTY_MAP;
        CallbackToFutureAdapter.Completer currentCompleter = this.completer;
        try {
            currentWorker.delegate.apply(currentRequest);
            // set(null) runs only after apply returns, so the future is never completed before the
            // work has finished.
            currentCompleter.set(null);
        } catch (RuntimeException e) {
            currentCompleter.setException(e);
        }
    }
}
