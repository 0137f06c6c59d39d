/*
 * Kotlin callback that unboxes a Long, passes it to a handler and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LongHandlerCallback implements Function1 {
    public final LongValueHandler handler;

    public LongHandlerCallback(LongValueHandler handler) {
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument throws NullPointerException on unboxing.
        long value = (Long) obj;
        handler.handle(value);
        return Unit.INSTANCE;
    }
}
