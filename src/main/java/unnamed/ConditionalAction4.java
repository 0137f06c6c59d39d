/*
 * Wraps a no-argument callback so that invoke runs it only if the enabled flag fixed at
 * construction is true, and it always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalAction4 implements Function0 {
    public final Function0 action;
    public final boolean enabled;

    public ConditionalAction4(boolean z, Function0 function0) {
        this.enabled = z;
        this.action = function0;
    }

    public final Object invoke() {
        if (this.enabled) {
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }
}
