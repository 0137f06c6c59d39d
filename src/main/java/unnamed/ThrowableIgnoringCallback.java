/*
 * Callback that casts its argument to Throwable, discards it and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ThrowableIgnoringCallback implements Function1 {
    @Override
    public final Object invoke(Object value) {
        Throwable error = (Throwable) value;
        return Unit.INSTANCE;
    }
}
