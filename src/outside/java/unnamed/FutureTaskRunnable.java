/*
 * Runs a checked action once and reports the outcome to a CallbackToFutureAdapter completer:
 * success sets a null result, and any thrown Throwable becomes the future's exception.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FutureTaskRunnable implements Runnable {
    public final AtomicBoolean cancelled;
    public final CallbackToFutureAdapter.Completer completer;
    public final CheckedAction task;

    public FutureTaskRunnable(AtomicBoolean atomicBoolean, CallbackToFutureAdapter.Completer aVar, CheckedAction action) {
        this.cancelled = atomicBoolean;
        this.completer = aVar;
        this.task = action;
    }

    @Override
    public final void run() {
        AtomicBoolean atomicBoolean = this.cancelled;
        CallbackToFutureAdapter.Completer aVar = this.completer;
        CheckedAction action = this.task;
        // When the shared flag is already set, the action is skipped and the completer is left
        // untouched.
        if (atomicBoolean.get()) {
            return;
        }
        try {
            action.invoke();
            aVar.set(null);
        } catch (Throwable th) {
            aVar.setException(th);
        }
    }
}
