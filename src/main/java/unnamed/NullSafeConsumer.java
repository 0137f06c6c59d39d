/*
 * Wraps a one-argument Kotlin function so null arguments are dropped and non-null ones are passed
 * on.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NullSafeConsumer implements Function1 {
    public final Function1 callback;

    public NullSafeConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        if (obj != null) {
            this.callback.invoke(obj);
        }
        // The wrapped callback's result is discarded, so every call yields Unit.
        return Unit.INSTANCE;
    }
}
