/*
 * Binds a fixed long to a one-argument callback so that it can run later as a no-argument
 * function.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LongCallbackAction implements Function0 {

    public final Function1 callback;

    public final long value;

    public LongCallbackAction(Function1 function1, long j) {
        this.callback = function1;
        this.value = j;
    }

    /**
     * Each call boxes the stored long, passes it to the callback and returns Unit, dropping the
     * callback's own result.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.callback.invoke(Long.valueOf(this.value));
        return Unit.INSTANCE;
    }
}
