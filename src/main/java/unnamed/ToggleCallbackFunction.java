/*
 * Zero-argument callback that reports the opposite of a boolean captured at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleCallbackFunction implements Function0 {
    public final Function1 callback;
    public final boolean initialValue;

    public ToggleCallbackFunction(Function1 callback, boolean initialValue) {
        this.callback = callback;
        this.initialValue = initialValue;
    }

    @Override
    public final Object invoke() {
        // The value is fixed at construction, so every call sends the same result; for example,
        // initialValue true always yields false.
        this.callback.invoke(Boolean.valueOf(!initialValue));
        return Unit.INSTANCE;
    }
}
