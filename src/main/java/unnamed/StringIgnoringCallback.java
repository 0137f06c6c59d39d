/*
 * Callback that casts its argument to String, discards it and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringIgnoringCallback implements Function1 {
    @Override
    public final Object invoke(Object value) {
        String text = (String) value;
        return Unit.INSTANCE;
    }
}
