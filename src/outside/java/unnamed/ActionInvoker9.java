/*
 * Binds a one-argument action to a fixed CarState so it runs as a no-argument function; invoke
 * passes the stored argument and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionInvoker9 implements Function0 {
    public final Function1 action;
    public final CarState argument;

    public ActionInvoker9(Function1 action, CarState argument) {
        this.action = action;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        this.action.invoke(this.argument);
        return Unit.INSTANCE;
    }
}
