/*
 * Function0 that postpones a call: each invoke passes the captured CarState to the captured
 * one-argument action and returns Unit, dropping the action's own result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredStateAction2
implements Function0 {
    public final Function1 action;
    public final CarState state;

    public DeferredStateAction2(Function1 action, CarState state) {
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        this.action.invoke(this.state);
        return Unit.INSTANCE;
    }
}
