/*
 * Chains two actions: invoke runs the holder's current action, then next, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SequentialInvokeAction implements Function0 {
    public final ActionHolder holder;
    public final Function0 next;

    public SequentialInvokeAction(ActionHolder holder, Function0 next) {
        this.holder = holder;
        this.next = next;
    }

    @Override
    public final Object invoke() {
        // The action is read at call time, so a replaced holder action takes effect; if it throws,
        // next does not run.
        this.holder.action.invoke();
        this.next.invoke();
        return Unit.INSTANCE;
    }
}
