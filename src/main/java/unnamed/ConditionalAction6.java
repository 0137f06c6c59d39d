/*
 * Wraps a callback so it runs only when the flag given at construction is true; invoke returns
 * Unit whether or not the callback ran.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalAction6 implements Function0 {
    public final boolean enabled;
    public final Function0 action;

    public ConditionalAction6(boolean enabled, Function0 action) {
        this.enabled = enabled;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        if (this.enabled) {
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }
}
