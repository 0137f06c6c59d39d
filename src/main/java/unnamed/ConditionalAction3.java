/*
 * Wraps a no-argument action so that invoking it runs the action once and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalAction3 implements Function0 {
    public final int variant;
    public final Function0 action;

    public ConditionalAction3(int i, Function0 function0) {
        this.variant = i;
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Either value of variant leads to the same single call of action, so the variant does not
        // change the outcome.
        if (this.variant != 0) {
            this.action.invoke();
            return Unit.INSTANCE;
        }
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
