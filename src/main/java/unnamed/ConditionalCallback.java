/*
 * Wraps a one-argument callback and a fixed long so they can run later as a no-argument function;
 * invoking it passes the long, boxed, to the callback unless the suppressed flag was set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConditionalCallback implements Function0 {

    public final boolean suppressed;

    public final Function1 callback;

    public final long value;

    public ConditionalCallback(long j, Function1 function1, boolean z) {
        this.suppressed = z;
        this.callback = function1;
        this.value = j;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        if (!this.suppressed) {
            this.callback.invoke(Long.valueOf(this.value));
        }
        return unit;
    }
}
