/*
 * Adapts one stored target to three callback interfaces by casting it to whatever type each
 * interface needs. The target must therefore match the interface it is called through, or the cast
 * throws.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;

public final class CrashlyticsTaskAdapter implements CallbackToFutureAdapter.Resolver, TaskContinuation2, ThrowingConsumer {
    public final Object target;

    public CrashlyticsTaskAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public Object then(Task task) {
        return CrashlyticsWorker.e((CallCallback1) this.target, task);
    }

    @Override
    public void accept(Object obj) {
        ((ConsentErrorAction) this.target).invoke(obj);
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        SessionConfigUpdater updater = (SessionConfigUpdater) this.target;
        updater.executor.execute(new FutureForwarder(updater, completer));
        // The work runs on the updater's executor with the completer, and the returned string
        // labels the resulting future.
        return "updateSessionConfigAsync";
    }
}
