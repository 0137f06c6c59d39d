/*
 * Adapts one stored object to three callback interfaces. As an rx Action1 or a throwing consumer,
 * it is cast to Function1 and given the item. As a task continuation, it is cast to Callable and
 * passed with the task to CrashlyticsWorker.b.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;

import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function1;

import rx.functions.Action1;

public final class FunctionAdapter2 implements Action1, ThrowingConsumer, TaskContinuation2 {
    public final Object function;

    /**
     * The object must match each interface it is used through, or that call fails with
     * ClassCastException.
     */
    public FunctionAdapter2(Object obj) {
        this.function = obj;
    }

    @Override
    public Object then(Task task) {
        return CrashlyticsWorker.b((Callable) this.function, task);
    }

    @Override // rx.functions.Action1
    public void call(Object obj) {
        ((Function1) this.function).invoke(obj);
    }

    @Override
    public void accept(Object obj) {
        ((Function1) this.function).invoke(obj);
    }
}
