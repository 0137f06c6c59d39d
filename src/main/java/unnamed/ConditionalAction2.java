/*
 * Wraps a no-argument action so that calling it runs the action only when the flag captured at
 * construction is true; Unit is returned either way.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalAction2 implements Function0 {
    public final boolean enabled;
    public final Function0 action;

    public ConditionalAction2(boolean z, Function0 function0) {
        this.enabled = z;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        if (this.enabled) {
            this.action.invoke();
        }
        return unit;
    }
}
