/*
 * Wraps a zero-argument action as a Function0 returning Unit, so that invoking the wrapper runs
 * the wrapped action once and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction implements Function0<Unit> {
    public final Function0<Unit> action;
    public final int flags;

    public DelegatingAction(int i, Function0<Unit> function0) {
        this.flags = i;
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // Both branches run the action and return Unit, so no value of flags changes the outcome.
        switch (this.flags) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
