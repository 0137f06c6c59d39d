/*
 * Wraps a single delegate object, and each interface method casts it to the type that method
 * needs.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;

import java.util.concurrent.Callable;

public final class SuccessConsumer implements TaskContinuation2, ThrowingConsumer {

    public final Object delegate;

    public SuccessConsumer(Object obj) {
        this.delegate = obj;
    }

    @Override
    public Object continueWith(Task task) {
        // continueWith needs the delegate to be a Callable, and accept needs it to be a
        // ConsentSuccessAction; the wrong type fails with ClassCastException.
        return CrashlyticsWorker.a((Callable)delegate, task);
    }

    @Override
    public void accept(Object event) {
        ((ConsentSuccessAction) delegate).invoke(event);
    }
}
