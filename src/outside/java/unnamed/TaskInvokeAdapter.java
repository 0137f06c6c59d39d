/*
 * One-argument callback that ignores its argument, calls the captured TaskInvoker, and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TaskInvokeAdapter implements Function1 {

    public final TaskInvoker $invoker;

    public TaskInvokeAdapter(TaskInvoker taskInvoker) {
        this.$invoker = taskInvoker;
    }

    @Override
    public final Object invoke(Object value) {
        this.$invoker.invoke();
        return Unit.INSTANCE;
    }
}
