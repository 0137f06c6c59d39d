/*
 * Wraps another no-argument callback and forwards each invocation to it, returning Unit; both
 * branches of the switch take the same path.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeDelegate implements Function0 {
    public final Function0 action;
    /**
     * Only selects a switch branch; any value, 0 included, runs action exactly once.
     */
    public final int mode;

    public InvokeDelegate(int mode, Function0 action) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            default: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
