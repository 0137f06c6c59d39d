/*
 * Adapts a generic one-argument function call into a call on CallbackRouter with a Boolean, and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanCallbackAdapter implements Function1 {
    public final CallbackRouter callback;

    public BooleanCallbackAdapter(CallbackRouter callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        // Unboxing here throws NullPointerException on a null argument, before the router is ever
        // called.
        bool.booleanValue();
        this.callback.invoke(bool);
        return Unit.INSTANCE;
    }
}
