/*
 * Connects a ResultCallback to a CallbackToFutureAdapter.Completer: failures become the future's
 * exception and successes become its value.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CompleterListener implements ResultCallback<Object> {
    public final CallbackToFutureAdapter.Completer val$completer;

    public CompleterListener(CallbackToFutureAdapter.Completer completer) {
        this.val$completer = completer;
    }

    @Override
    public final void onFailure(Throwable th) {
        this.val$completer.setException(th);
    }

    @Override
    public final void onSuccess(Object obj) {
        try {
            // If setting the value throws, the throwable is routed to setException instead of
            // escaping the callback.
            this.val$completer.set(obj);
        } catch (Throwable th) {
            this.val$completer.setException(th);
        }
    }
}
