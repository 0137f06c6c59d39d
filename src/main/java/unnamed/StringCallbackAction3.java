/*
 * Binds a fixed string to a one-argument callback so that it can run later as a no-argument
 * function.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringCallbackAction3 implements Function0 {

    public final Function1 callback;

    public final String value;

    /**
     * The string comes first and the callback second, the reverse of the field order.
     */
    public StringCallbackAction3(String str, Function1 function1) {
        this.callback = function1;
        this.value = str;
    }

    /**
     * Passes the stored string to the callback and returns Unit, ignoring the callback's result.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.callback.invoke(this.value);
        return Unit.INSTANCE;
    }
}
